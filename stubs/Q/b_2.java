// Stand-in for Firebase Remote Config's fetch() step that drops the fetch response (a null result).
package Q;

import playtasks.Task;

public final class b_2 implements Task.Continuation {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Task task) {
        return Task.forResult(null);
    }
}
