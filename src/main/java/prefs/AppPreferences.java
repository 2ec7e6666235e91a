package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (first launch flag), served by Koin as a single.
 */
public final class AppPreferences {
    public final SharedPreferences prefs;

    public AppPreferences(Context context) {
        this.prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }
}
