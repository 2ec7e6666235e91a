// Stand-in for the library helper the app calls to make its ad singleton: create logs the message
// under the tag and returns a new AdManager (callers keep it in AdManager.instance).
package adsinit;

import android.util.Log;

import ads.AdManager;

public final class AdManagerFactory {
    public static AdManager create(String tag, String message) {
        Log.d(tag, message);
        return new AdManager();
    }
}
