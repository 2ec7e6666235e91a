// Stand-in for a Firebase data-transport / Dagger internal named by app.animation2.AnimationTaskFactory (never run by a job): called members only.
package scheduling;

import java.util.concurrent.Executor;

public final class EventScheduler {
    public final Executor executor;

    public EventScheduler(Executor executor, backends.BackendLookup lookup, workers.WorkQueue queue, persistence.EventStorage storage, sync.SyncLock lock) {
        this.executor = executor;
    }
}
