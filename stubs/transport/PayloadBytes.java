// Stand-in for a Firebase data-transport / Dagger internal named by app.animation2.AnimationTaskFactory (never run by a job): called members only.
package transport;

public final class PayloadBytes {
    public PayloadBytes(encoding.Encoding encoding, byte[] bytes) {
    }
}
