// Stand-in for the UMP SDK's consent-info update request: the update succeeds (no form needed)
// and the success listener is called on the main looper.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consentparams.ConsentParams;

public final class ConsentUpdateRequest implements Runnable {
    public final ConsentCore core;
    public final Activity activity;
    public final ConsentParams params;
    public final ConsentCore.UpdateSuccessListener successListener;
    public final ConsentCore.UpdateFailureListener failureListener;

    public ConsentUpdateRequest(ConsentCore core, Activity activity, ConsentParams params, ConsentCore.UpdateSuccessListener successListener,
            ConsentCore.UpdateFailureListener failureListener) {
        this.core = core;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }
}
