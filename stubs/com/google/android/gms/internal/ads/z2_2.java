// Stand-in for a renamed WebVTT cue builder: the settings string and the cue text.
package com.google.android.gms.internal.ads;

import cues.CueBox;

public final class z2_2 {
    public String settings = "";
    public CharSequence c;

    public CueBox a() {
        CueBox cueBox = new CueBox(settings);
        cueBox.text = c;
        return cueBox;
    }
}
