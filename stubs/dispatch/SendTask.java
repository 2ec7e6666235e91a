// Stand-in for data-transport's scheduled send of one event, named by app.animation2.AnimationTaskFactory (never run by a job): called members only.
package dispatch;

public final class SendTask implements Runnable {
    public SendTask(scheduling.EventScheduler scheduler, transport.TransportContext context, events.SendCallback callback, transport.EventRecord record, int kind) {
    }

    @Override
    public void run() {
    }
}
