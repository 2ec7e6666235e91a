/*
 * Registers three singletons in the given Koin application. Application and Context both come from
 * ApplicationContextDefinition wrapping the held context, with modes 0 and 1. AppPreferences gets
 * its constructor argument resolved by Koin through get().
 */
package com.soldenor.resizevideo.converter.app

import android.app.Application
import android.content.Context
import app.definitions.ApplicationContextDefinition
import org.koin.core.KoinApplication
import org.koin.core.definition.Definition
import org.koin.dsl.module
import prefs.AppPreferences

/**
 * Loads the app's Koin module: the Application and its Context, and the app's preferences.
 */
class KoinInitializer(val context: Context) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(koinApplication: KoinApplication) {
        koinApplication.modules(module {
            single<Application>(definition = ApplicationContextDefinition(context, 0) as Definition<Application>)
            single<Context>(definition = ApplicationContextDefinition(context, 1) as Definition<Context>)
            single { AppPreferences(get()) }
        })
    }
}
