// Stand-in for a renamed data-transport clock factory (kind picks which).
package tasks;

public final class TaskFactory {
    public final int kind;

    public TaskFactory(int kind) {
        this.kind = kind;
    }
}
