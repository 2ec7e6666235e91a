/*
 * Paint subclass whose kind decides its behaviour. Kind 0 clamps alpha into 0 to 255 and ignores
 * text locale changes. Any other kind passes both calls straight to Paint.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

public final class CompatPaint extends Paint {
    public final int kind;

    private final void ignoreLocales(LocaleList localeList) {
    }

    public CompatPaint() {
        this.kind = 0;
    }

    public CompatPaint(int flags, int kind) {
        super(flags);
        this.kind = kind;
    }

    public CompatPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the given Porter-Duff mode becomes the transfer mode.
        super(1);
        this.kind = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int alpha) {
        switch (this.kind) {
            case 0:
                // Before API 30 the alpha is written into the top byte of the colour
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    // Keeps the RGB bits and replaces alpha: alpha 300 clamps to 255, so colour
                    // 0x80FF0000 becomes 0xFFFF0000.
                    setColor((MiscUtils.clamp(alpha, 0, 255) << 24) | (16777215 & color));
                    return;
                }
                super.setAlpha(MiscUtils.clamp(alpha, 0, 255));
                return;
            default:
                super.setAlpha(alpha);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (this.kind) {
            case 0:
                // Locale lists are dropped for kind 0, so the paint keeps whatever text locales it
                // already had.
                return;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }
}
