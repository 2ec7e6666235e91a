// Stand-in for a renamed Media3 Format built from a FormatBuilder: hands on to Media3's Format.Builder.
package media;

import androidx.media3.common.Format;

public final class ProgressCoroutine {
    public final Format format;

    public ProgressCoroutine(FormatBuilder builder) {
        this.format = new Format.Builder().setSampleMimeType(builder.sampleMimeType).setLanguage(builder.language)
                .setAccessibilityChannel(builder.accessibilityChannel).setInitializationData(builder.initializationData).build();
    }
}
