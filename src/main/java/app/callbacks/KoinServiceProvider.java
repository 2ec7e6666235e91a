/*
 * Resolves AppPreferences from the root scope of the global Koin container each time invoke runs,
 * with no qualifier or parameters. If Koin has not been started, getOrNull gives null and invoke
 * throws IllegalStateException.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import prefs.AppPreferences;

/**
 * Lazily resolves {@link AppPreferences} from the global Koin context.
 */
public final class KoinServiceProvider implements Function0 {

    @Override
    public final Object invoke() {

        Koin koin = GlobalContext.INSTANCE.getOrNull();

        if (koin != null) {

            return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        }

        throw new IllegalStateException("KoinApplication has not been started");
    }
}
