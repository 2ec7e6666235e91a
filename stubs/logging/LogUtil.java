// Stand-in for a Firebase data-transport / Dagger internal named by app.animation2.AnimationTaskFactory (never run by a job): called members only.
package logging;

public final class LogUtil {
    public static void warning(String message) {
        android.util.Log.w("LOTTIE", message);
    }
}
