package resultcallbacks;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the onboarding screen's registered request: only logged.
 */
public final class ResultLogCallback implements ActivityResultCallback<ActivityResult> {
    @Override
    public final void onActivityResult(ActivityResult result) {
        Log.d("OnBoardingActivity", "result: " + result);
    }
}
