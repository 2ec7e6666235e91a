// Stand-in for the renamed androidx.lifecycle.LifecycleOwnerKt: e = lifecycleScope.
package androidx.lifecycle;

public final class Q_2 {
    public static p_2 e(LifecycleOwner owner) {
        return new p_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }
}
