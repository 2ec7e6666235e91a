// Stand-in for Media3's MediaCodecAdapter.Configuration as CodecAdapter reads it, with a loudness registry
// (Media3 1.4.1's has none).
package config;

public final class CodecConfiguration {
    public final Object codecInfo;
    public final Object mediaFormat;
    public final Object surface;
    public final Object crypto;
    public final Object loudnessRegistry;

    public CodecConfiguration(Object codecInfo, Object mediaFormat, Object surface, Object crypto, Object loudnessRegistry) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.loudnessRegistry = loudnessRegistry;
    }
}
