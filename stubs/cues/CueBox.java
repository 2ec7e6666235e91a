// Stand-in for a renamed WebVTT cue: builds a Media3 Cue, the settings parsed by Media3's WebvttCueParser.
package cues;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

public final class CueBox {
    public final String settings;
    public CharSequence text;

    public CueBox(String settings) {
        this.settings = settings;
    }

    public Cue build() {
        String cue = "00:00.000 --> 00:00.000 " + settings + "\n\n";
        return WebvttCueParser.parseCue(new ParsableByteArray(cue.getBytes(StandardCharsets.UTF_8)), Collections.emptyList())
                .cue.buildUpon().setText(text).build();
    }
}
