// Stand-in base of the ads SDK parcelables: they are only read (through ParcelCreator), never written.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SafeParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException("read-only stand-in");
    }
}
