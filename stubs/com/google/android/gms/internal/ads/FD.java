// Stand-in for a renamed Media3 CryptoInfo: i is the framework crypto info.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class FD {
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();
}
