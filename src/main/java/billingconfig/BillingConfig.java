package billingconfig;

import billingclient.BillingClientBase;

/**
 * The app's subscription product ids and its one billing client, set up by SplashActivity.
 */
public final class BillingConfig {
    public static String weeklyProductId;
    public static String weeklyTrialProductId;
    public static String monthlyTrialProductId;
    public static String yearlyTrialProductId;
    public static BillingClientBase billingClient;
}
