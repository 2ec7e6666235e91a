// Stand-in for an ads SDK ad-size parcelable, with nested sizes.
package app.ads;

/**
 * Also read-only: writeToParcel from SafeParcel throws, unlike a Parcelable, which writes its
 * fields there.
 */
public final class AdSizeConfig extends SafeParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(9);
    public final String name;
    public final int width;
    public final int height;
    public final boolean fluid;
    public final int fluidOffset;
    public final int heightColorValue;
    public final AdSizeConfig[] sizes;
    public final boolean[] flags;

    public AdSizeConfig(String name, int width, int height, boolean fluid, int fluidOffset, int heightColorValue, AdSizeConfig[] sizes,
            boolean responsive, boolean responsiveIsCustom, boolean verticalHeight, boolean verticalHeightIsPercent, boolean customAd,
            boolean sizeFactor, boolean sizeFlag, boolean isNative) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.fluid = fluid;
        this.fluidOffset = fluidOffset;
        this.heightColorValue = heightColorValue;
        this.sizes = sizes;
        this.flags = new boolean[] {responsive, responsiveIsCustom, verticalHeight, verticalHeightIsPercent, customAd, sizeFactor, sizeFlag, isNative};
    }
}
