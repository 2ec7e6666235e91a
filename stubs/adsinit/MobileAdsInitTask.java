// Stand-in for the Mobile Ads SDK's background initialization task.
package adsinit;

public final class MobileAdsInitTask implements Runnable {
    public final AdsSettingManager manager;
    public final int kind;

    public MobileAdsInitTask(AdsSettingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initializeSdk();
    }
}
