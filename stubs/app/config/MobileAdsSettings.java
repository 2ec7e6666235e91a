// Stand-in for the ads SDK global request settings: the test device ids.
package app.config;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettings {
    public final List testDeviceIds = new ArrayList();
}
