// Stand-in for Media3's MediaCodecInfo as CodecAdapter reads it: the codec name and detached-surface support
// (Media3 1.4.1's MediaCodecInfo has no detachedSurfaceSupported).
package mediacodec;

public final class CodecInfo {
    public final String name;
    public final boolean detachedSurfaceSupported;

    public CodecInfo(String name, boolean detachedSurfaceSupported) {
        this.name = name;
        this.detachedSurfaceSupported = detachedSurfaceSupported;
    }
}
