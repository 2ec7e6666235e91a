package resultcallbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the onboarding screen's registered request: only logged.
 */
public final class LambdaResultCallback implements ActivityResultCallback<Object> {
    public final int kind;

    public LambdaResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        Log.d("OnBoardingActivity", "result: " + result);
    }
}
