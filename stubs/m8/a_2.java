// Stand-in for Koin's ScopeRegistry under its renamed name: b is the root scope.
package m8;

import org.koin.core.Koin;

public final class a_2 {
    public final o8.Scope b;

    public a_2(Koin koin) {
        this.b = new o8.Scope(koin.getScopeRegistry().getRootScope());
    }
}
