// Stand-in for an ads SDK parcelable: a number, two texts, a nested endpoint and a binder.
package app.ads;

import android.os.IBinder;

public final class ServiceEndpoint extends SafeParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(2);
    public final int number;
    public final String text;
    public final String otherText;
    public final ServiceEndpoint nested;
    public final IBinder binder;

    public ServiceEndpoint(int number, String text, String otherText, ServiceEndpoint nested, IBinder binder) {
        this.number = number;
        this.text = text;
        this.otherText = otherText;
        this.nested = nested;
        this.binder = binder;
    }
}
