/*
 * Handles one entry of a saved video's popup menu, chosen by action. Action 0 passes the video's
 * uri to the adapter's videoUriHandler. Action 1 opens a rename dialog whose save button is a
 * kind-0 DialogClickListener. Action 2 shares the file through the system chooser. Any other value
 * opens a delete confirmation wired to a VideoDeleteListener. Every branch that does not throw
 * dismisses the popup at the end, whatever the outcome.
 */
package app.album.ui;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;
import savedui.DeleteDialogBinding;

import com.google.android.material.card.MaterialCardView;

import java.io.File;

import app.binding.TaggedCallback;
import app.callbacks.DialogDismissListener;
import app.callbacks.VideoDeleteListener;

import model.SavedVideo;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import com.soldenor.resizevideo.converter.R;

public final class MenuItemClickListener implements View.OnClickListener {
    public final int action;
    public final SavedVideo item;
    public final PopupWindow popup;
    public final VideoListAdapter host;

    public MenuItemClickListener(VideoListAdapter host, SavedVideo item, PopupWindow popup, int action) {
        this.action = action;
        this.host = host;
        this.item = item;
        this.popup = popup;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs.
     */
    public MenuItemClickListener(SavedVideo item, PopupWindow popup, VideoListAdapter host, int action) {
        this.action = action;
        this.item = item;
        this.popup = popup;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Uri uri = this.item.uri;
                // A video with no uri is not passed on, but the popup is still dismissed.
                if (uri != null) {
                    this.host.videoUriHandler.invoke(uri);
                }
                this.popup.dismiss();
                return;
            }
            case 1: {
                // Rename dialog, prefilled with the title on one line and cut to 20 characters
                VideoListAdapter adapter = this.host;
                Context context = adapter.context;
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                // Inflated with no parent because the view becomes the dialog's content.
                View inflate = layoutInflater.inflate(2131558452, null, false);
                // Each lookup first records its id in missingId, so the exception below names the
                // first view the dialog layout lacks.
                int missingId = R.id.edit_name;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edit_name);
                if (editText != null) {
                    missingId = R.id.remove_search_button;
                    ImageView closeButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.remove_search_button);
                    if (closeButton != null) {
                        missingId = R.id.save;
                        MaterialCardView saveButton = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.save);
                        if (saveButton != null) {
                            MaterialCardView dialogCard = (MaterialCardView) inflate;
                            TaggedCallback taggedCallback = new TaggedCallback(dialogCard, editText, closeButton, saveButton);
                            Dialog dialog = new Dialog(context, 2132017444);
                            dialog.setContentView(dialogCard);
                            // The dialog is not cancelable, so back presses and outside taps are
                            // ignored. It closes only through the close button or a successful
                            // save.
                            dialog.setCancelable(false);
                            closeButton.setOnClickListener(new DialogDismissListener(dialog, 1));
                            // The save listener gets the binding to read the typed name, the item
                            // to rename, the adapter for the context, messages and refresh, and
                            // the dialog to dismiss on success.
                            saveButton.setOnClickListener(new DialogClickListener(taggedCallback, this.item, adapter, dialog, 0));
                            dialog.show();
                            String title = this.item.title;
                            String singleLine = title != null ? StringsKt.replace(title, "\n", " ", false) : null;
                            String shortened = singleLine != null ? StringsKt.take(singleLine, 20) : null;
                            Integer length = singleLine != null ? Integer.valueOf(singleLine.length()) : null;
                            // Example: "Summer trip\nat the lake shore" is 29 characters on one
                            // line, so the field shows "Summer trip at the l...". A video without a
                            // title (length null) opens the dialog with an empty field.
                            editText.setText(length == null ? "" : shortened + (length.intValue() > 20 ? "..." : ""));
                            this.popup.dismiss();
                            return;
                        }
                    }
                }
                // Thrown before the popup is dismissed, so a broken layout leaves the popup open.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 2: {
                Uri shareUri = this.item.uri;
                if (shareUri != null) {
                    VideoListAdapter adapter = this.host;
                    Context context = adapter.context;
                    Log.e("shareVideo", "shareVideo: " + shareUri);
                    try {
                        String path = shareUri.getPath();
                        if (path == null) {
                            // A null path becomes an empty one. If FileProvider then rejects it,
                            // the catch below handles it.
                            path = "";
                        }
                        File file = new File(path);
                        // Only file: uris are turned into a FileProvider content uri, using the
                        // package name plus ".provider" as the authority. Uris with any other
                        // scheme are shared as they are.
                        if (Intrinsics.areEqual(shareUri.getScheme(), "file")) {
                            shareUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                        }
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.STREAM", shareUri);
                        // Grants the receiving app read access to the shared uri.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(Intent.createChooser(intent, "Share video using"));
                    } catch (Exception e) {
                        String message = context.getString(2131952018);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        adapter.showMessage(message);
                        e.printStackTrace();
                    }
                }
                this.popup.dismiss();
                return;
            }
            default: {
                // Delete confirmation dialog
                VideoListAdapter adapter = this.host;
                Context context = adapter.context;
                DeleteDialogBinding binding = DeleteDialogBinding.inflate(LayoutInflater.from(context));
                Dialog dialog = new Dialog(context, 2132017444);
                dialog.setContentView((MaterialCardView) binding.root);
                // As with the rename dialog, only the close icon or the delete card can close this
                // dialog.
                dialog.setCancelable(false);
                ((ImageView) binding.closeIcon).setOnClickListener(new DialogDismissListener(dialog, 2));
                ((MaterialCardView) binding.deleteCard).setOnClickListener(new VideoDeleteListener(this.item, adapter, dialog, 1));
                dialog.show();
                // The popup closes as soon as the confirmation opens; the deletion itself happens
                // later, in the VideoDeleteListener.
                this.popup.dismiss();
                return;
            }
        }
    }
}
