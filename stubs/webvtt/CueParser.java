// Stand-in for Media3 WebvttCueParser's package-private parseCueSettingsList and parseCueText: hands on to its
// public parseCue.
package webvtt;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class CueParser {
    public static void parseSettings(String settings, WebvttCueInfoBuilder builder) {
        // The settings are stored unparsed; Media3 parses them into the builder's fields here.
        builder.settings = settings;
    }

    public static CharSequence parseText(String id, String text, List styles) {
        String cue = (id != null ? id + "\n" : "") + "00:00.000 --> 00:00.000\n" + text + "\n\n";
        return WebvttCueParser.parseCue(new ParsableByteArray(cue.getBytes(StandardCharsets.UTF_8)), styles).cue.text;
    }
}
