/*
 * Shows a list of bitmaps, one per row. Each row is inflated and wrapped in an ImageViewHolder,
 * and binding puts the bitmap at that position into the holder's image view.
 */
package app.album.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BitmapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public boolean enabled = true;
    /**
     * Callers fill this list directly, and the adapter must then be notified before new rows
     * appear.
     */
    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.bitmaps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        ArrayList bitmapList = this.bitmaps;
        Intrinsics.checkNotNullParameter(bitmapList, "<this>");
        // A position outside the list gives null. In that case the row is left unchanged, so a
        // recycled holder keeps the bitmap it showed before.
        Bitmap bitmap = (Bitmap) (position >= 0 && position < bitmapList.size() ? bitmapList.get(position) : null);
        if (bitmap != null) {
            imageViewHolder.image.setImageBitmap(bitmap);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558487, parent, false);
        // Throws at once if inflation returned null, before a holder is built around it.
        Intrinsics.checkNotNull(inflate);
        return new ImageViewHolder(inflate);
    }
}
