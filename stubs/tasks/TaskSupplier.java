// Stand-in for a renamed data-transport clock (kind picks which).
package tasks;

public final class TaskSupplier {
    public final int kind;

    public TaskSupplier(int kind) {
        this.kind = kind;
    }
}
