// Stand-in for the renamed Media3 supplier of a codec's callback or queueing thread.
package mediacodec;

import android.os.HandlerThread;

public final class HandlerThreadSupplier {
    public final String name;

    public HandlerThreadSupplier(String name) {
        this.name = name;
    }

    public Object get() {
        return new HandlerThread(name);
    }
}
