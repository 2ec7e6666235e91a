// Stand-in for Media3's WebvttCueParser.WebvttCueInfoBuilder (private there): the cue settings string and the
// cue text; toCueBuilder() hands the settings on to Media3's WebvttCueParser.
package webvtt;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

public final class WebvttCueInfoBuilder {
    public String settings = "";
    public CharSequence text;

    public Cue.Builder toCueBuilder() {
        String cue = "00:00.000 --> 00:00.000 " + settings + "\n\n";
        return WebvttCueParser.parseCue(new ParsableByteArray(cue.getBytes(StandardCharsets.UTF_8)), Collections.emptyList())
                .cue.buildUpon().setText(text);
    }
}
