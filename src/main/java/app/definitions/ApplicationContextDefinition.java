/*
 * Hands a stored context to Koin definition callbacks. invoke casts its two arguments to a Scope
 * and a ParametersHolder, checks that neither is null, and returns the same context each time. The
 * index chooses the return type: 0 returns it as an Application, and any other value returns it as
 * a plain Context.
 */
package app.definitions;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class ApplicationContextDefinition implements Function2 {
    public final Context context;
    public final int index;

    public ApplicationContextDefinition(
            Context context,
            int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        switch (this.index) {
            case 0:
                Scope scope = (Scope) scopeArg;
                ParametersHolder parameters = (ParametersHolder) parametersArg;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Index 0 requires the stored context to be an Application; any other object makes
                // this cast throw ClassCastException.
                return (Application) this.context;
            default:
                Scope contextScope = (Scope) scopeArg;
                ParametersHolder contextParameters = (ParametersHolder) parametersArg;
                Intrinsics.checkNotNullParameter(contextScope, "$this$single");
                Intrinsics.checkNotNullParameter(contextParameters, "it");
                return this.context;
        }
    }
}
