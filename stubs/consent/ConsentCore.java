// Stand-in for the User Messaging Platform (UMP) consent SDK core: one per process, holding the
// consent information and the executor that runs consent requests.
package consent;

import android.content.Context;

public final class ConsentCore {
    private static ConsentCore core;
    public final ConsentProvider informationProvider = new ConsentProvider(this);
    public final TaskExecutor executor = new TaskExecutor();
    public final Context context;

    private ConsentCore(Context context) {
        this.context = context;
    }

    public static synchronized ConsentCore forContext(Context context) {
        if (core == null) {
            core = new ConsentCore(context.getApplicationContext());
        }
        return core;
    }

    public interface UpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface UpdateFailureListener {
        void onConsentInfoUpdateFailure(String message);
    }
}
