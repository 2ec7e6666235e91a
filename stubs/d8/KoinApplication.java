// Stand-in for Koin's KoinApplication under its renamed name: hands on to koin-core's
// org.koin.core.KoinApplication; a is its Koin container.
package d8;

import com.google.android.gms.internal.ads.Xc;

public final class KoinApplication {
    public final org.koin.core.KoinApplication app = org.koin.core.KoinApplication.Companion.init();
    public final Xc a = new Xc(app.getKoin());
}
