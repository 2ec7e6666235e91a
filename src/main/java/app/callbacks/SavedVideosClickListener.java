/*
 * Click handler for SavedVideosActivity with four behaviours chosen by the code. Code 0 shows the
 * activity's own ad. Code 1 shows the shared ad and then runs ReturnToMainTask with code 1. Code 2
 * shares the current video through a FileProvider URI. Any other code opens a confirmation dialog
 * for deleting that video. Codes 2 and above read the activity's videoUri when tapped, so they act
 * on whichever video is current at that moment.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;
import savedui.DeleteDialogBinding;

import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.presentation.ui.activities.SavedVideosActivity;
import adsinit.AdManagerFactory;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import ads.AdManager;
import utils.DialogUtils;
import savedui.SavedVideosBinding;

public final class SavedVideosClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values above 2 all mean delete.
     */
    public final int action;
    public final SavedVideosActivity activity;

    public SavedVideosClickListener(SavedVideosActivity savedVideosActivity, int action) {
        this.action = action;
        this.activity = savedVideosActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

                    switch (action) {
                        case 0: {
                            this.activity.showAd();
                            return;
                        }
                        case 1: {

                            // Creates the shared AdManager only when none is stored yet, clearing
                            // adShowing before publishing it.
                            if (AdManager.instance == null) {
                                AdManager manager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                                AdManager.adShowing = false;
                                AdManager.instance = manager;
                            }
                            AdManager adManager = AdManager.instance;
                            // Throws NullPointerException if the stored manager is null instead of
                            // calling showAd on it.
                            Intrinsics.checkNotNull(adManager);
                            SavedVideosActivity savedVideosActivity2 = this.activity;
                            SavedVideosBinding savedBinding = savedVideosActivity2.binding;

                            if (savedBinding == null) {
                                // Reading the binding before the activity has assigned it throws
                                // UninitializedPropertyAccessException naming bindingSavedVideos.
                                Intrinsics.throwUninitializedPropertyAccessException("bindingSavedVideos");
                                throw null;
                            }
                            // ReturnToMainTask with code 1 is the step that runs after the ad. The
                            // binding's ad container root is the view the ad is given.
                            adManager.showAd(savedVideosActivity2, "SavedVideosActivity", savedBinding.adContainer.root, new ReturnToMainTask(savedVideosActivity2, 1));
                            return;
                        }
                        case 2: {
                            SavedVideosActivity savedVideosActivity3 = this.activity;
                            Uri uri = savedVideosActivity3.videoUri;
                            if (uri != null) {
                                // The URI's path part is treated as a file path. If getPath
                                // returns null, nothing is shared and no message is shown.
                                String path = uri.getPath();
                                if (path != null) {
                                    File file = new File(path);
                                    // The authority is the package name plus ".provider". The file
                                    // must lie under a path that provider exposes, or
                                    // getUriForFile throws IllegalArgumentException.
                                    Uri contentUri = FileProvider.getUriForFile(savedVideosActivity3, savedVideosActivity3.getPackageName() + ".provider", file);
                                    Intent intent = new Intent("android.intent.action.SEND");
                                    intent.setType("video/*");
                                    intent.putExtra("android.intent.extra.STREAM", contentUri);
                                    // That flag grants the receiving app read access to that URI.
                                    // Without it the target cannot open the stream.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // createChooser makes the system show its picker, titled
                                    // "Share video via", each time.
                                    savedVideosActivity3.startActivity(Intent.createChooser(intent, "Share video via"));
                                }
                            } else {
                                // Only a null videoUri produces this toast.
                                String string = savedVideosActivity3.getString(R.string.unable_to_play_video);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                DialogUtils.showToast(savedVideosActivity3, string);
                            }
                            return;
                        }
                        default: {
                            SavedVideosActivity savedVideosActivity4 = this.activity;
                            Uri uri2 = savedVideosActivity4.videoUri;
                            if (uri2 != null) {
                                // The dialog's own layout is inflated from the activity's
                                // LayoutInflater.
                                final DeleteDialogBinding dialogView = DeleteDialogBinding.inflate(LayoutInflater.from(savedVideosActivity4));
                                Dialog dialog = new Dialog(savedVideosActivity4, 2132017444);
                                dialog.setContentView(dialogView.root);
                                // Back presses and outside taps do not close it. It ends through
                                // the close icon or the delete card.
                                dialog.setCancelable(false);
                                dialogView.closeIcon.setOnClickListener(new DialogDismissListener(dialog, 0));
                                // VideoDeleteListener code 0 receives the activity, the URI
                                // captured at this click and this dialog, which it dismisses after
                                // the attempt.
                                dialogView.deleteCard.setOnClickListener(new VideoDeleteListener(savedVideosActivity4, uri2, dialog, 0));
                                dialog.show();
                                return;
                            }
                            // With no current video, no dialog is shown and nothing is reported.
                            return;
                        }
                    }
        }
    }
