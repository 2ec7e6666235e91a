// Stand-in for a Firebase data-transport / Dagger internal named by app.animation2.AnimationTaskFactory (never run by a job): called members only.
package dispatch;

public final class AdError implements Runnable {
    public AdError(scheduling.EventScheduler scheduler, transport.TransportContext context, events.SendCallback callback, transport.EventRecord record, int kind) {
    }

    @Override
    public void run() {
    }
}
