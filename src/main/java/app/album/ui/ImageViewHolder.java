package app.album.ui;

import B2.h0_2;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.soldenor.resizevideo.converter.R;

public final class ImageViewHolder extends h0_2 {
    public final ImageView image;

    public ImageViewHolder(View view) {
        super(view);
        // The image view is looked up once here so each bind can set it directly.
        View findViewById = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.image = (ImageView) findViewById;
    }
}
