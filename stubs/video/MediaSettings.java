// Stand-in for CameraX's media spec: the device stand-in's microphone is mono.
package video;

public final class MediaSettings {
    public final Audio audio = new Audio(1);

    public static final class Audio {
        public final int channelCount;

        Audio(int channelCount) {
            this.channelCount = channelCount;
        }
    }
}
