// Stand-in for a renamed WebVTT cue parser: hands on to Media3's WebvttCueParser.
package webvtt;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;

import com.google.android.gms.internal.ads.z2_2;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Pattern;

public final class CueParser {
    public static final Pattern cuePattern = WebvttCueParser.CUE_HEADER_PATTERN;

    public static void parseSettings(String settings, z2_2 builder) {
        builder.settings = settings;
    }

    public static CharSequence parseText(String id, String text, List styles) {
        String cue = (id != null ? id + "\n" : "") + "00:00.000 --> 00:00.000\n" + text + "\n\n";
        return WebvttCueParser.parseCue(new ParsableByteArray(cue.getBytes(StandardCharsets.UTF_8)), styles).cue.text;
    }
}
