// Stand-in for the analytics preferences: the deferred-deep-link fetched flag, kept in SharedPreferences.
package measurement;

import android.content.SharedPreferences;

public final class MeasurementPrefs {
    public final Flag deferredLinkFetched;

    public MeasurementPrefs(SharedPreferences preferences) {
        this.deferredLinkFetched = new Flag(preferences, "deferred_analytics_collection");
    }

    public static final class Flag {
        public final SharedPreferences preferences;
        public final String key;

        public Flag(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public void setValue(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
