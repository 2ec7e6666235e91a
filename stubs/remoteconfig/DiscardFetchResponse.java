// Stand-in for Firebase Remote Config's fetch() step that drops the fetch response (a null result).
package remoteconfig;

import playtasks.Task;

public final class DiscardFetchResponse implements Task.Continuation {
    public final int kind;

    public DiscardFetchResponse(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Task task) {
        return Task.forResult(null);
    }
}
