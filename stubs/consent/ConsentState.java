// Stand-in for the UMP SDK's ConsentInformation: no consent form is required, so ads may be
// requested (isAdsDisabled() is false).
package consent;

import settings.SettingsStore;

public final class ConsentState implements SettingsStore {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentCore core;

    public ConsentState(ConsentCore core) {
        this.core = core;
    }

    @Override
    public boolean isAdsDisabled() {
        return false;
    }
}
