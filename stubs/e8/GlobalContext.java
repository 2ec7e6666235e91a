// Stand-in for Koin's GlobalContext under its renamed name: a is its lock, b the started Koin.
package e8;

import com.google.android.gms.internal.ads.Xc;

public final class GlobalContext {
    public static final Object a = new Object();
    public static Xc b;
}
