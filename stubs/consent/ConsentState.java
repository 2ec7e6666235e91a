// Stand-in for the UMP SDK's ConsentInformation: no consent form is required, so ads may be
// requested (isAdsDisabled() is false).
package consent;

public final class ConsentState implements ConsentInformation {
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
