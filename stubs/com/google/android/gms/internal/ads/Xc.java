// Stand-in for Koin's Koin container under its renamed name: hands on to koin-core's
// org.koin.core.Koin; m0 is its scope registry, l() creates the eager singletons.
package com.google.android.gms.internal.ads;

import org.koin.core.Koin;

public final class Xc {
    public final Koin koin;
    public final m8.a_2 m0;

    public Xc(Koin koin) {
        this.koin = koin;
        this.m0 = new m8.a_2(koin);
    }

    public void l() {
        koin.createEagerInstances();
    }
}
