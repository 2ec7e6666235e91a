// Stand-in for the camera library's lambda that adapts a Kotlin function to a Function.
package cameraprovider;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

public final class ProviderFunction implements Function<Object, Object> {
    public final Function1<Object, Object> function;

    public ProviderFunction(int kind, Function1<Object, Object> function) {
        this.function = function;
    }

    @Override
    public Object apply(Object input) {
        return function.invoke(input);
    }
}
