package app.callbacks;

import com.google.android.gms.internal.ads.Xc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import prefs.AppPreferences;

/**
 * Lazily resolves {@link AppPreferences} from the global Koin context.
 */
public final class KoinServiceProvider implements Function0 {

    @Override
    public final Object invoke() {

        Xc koin = e8.GlobalContext.b;

        if (koin != null) {

            return ((m8.a_2) koin.m0).b.a(Reflection.getOrCreateKotlinClass(AppPreferences.class));
        }

        // Resolving before the Koin context exists fails here instead of returning null.
        throw new IllegalStateException("KoinApplication has not been started");
    }
}
