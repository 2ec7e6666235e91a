// Stand-in for Koin's Scope under its renamed name: a(class) resolves an instance through
// koin-core's org.koin.core.scope.Scope.
package o8;

import kotlin.reflect.KClass;

public final class Scope {
    public final org.koin.core.scope.Scope scope;

    public Scope(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    public Object a(KClass<?> clazz) {
        return scope.get(clazz, null, null);
    }
}
