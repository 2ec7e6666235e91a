package app.definitions;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Each instance serves one binding, chosen by index. Index 0 returns the stored context as an
 * Application; any other index returns it as a plain Context.
 */
public final class ApplicationContextDefinition implements Function2 {
    public final Context context;
    public final int index;

    public ApplicationContextDefinition(
            Context context,
            int i) {
        this.index = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder parameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // With index 0 this cast throws ClassCastException unless the stored context is an
                // Application instance.
                return (Application) this.context;
            default:
                Scope contextScope = (Scope) obj;
                ParametersHolder contextParameters = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(contextScope, "$this$single");
                Intrinsics.checkNotNullParameter(contextParameters, "it");
                return (Context) this.context;
        }
    }
}
