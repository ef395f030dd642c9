package com.moloco.sdk.koin.components

import android.content.Context
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.koin.modules.AnalyticsModule
import com.moloco.sdk.koin.modules.androidServicesModule
import com.moloco.sdk.koin.modules.initModule
import com.moloco.sdk.koin.modules.molocoXenossModule
import com.moloco.sdk.koin.modules.storageModule
import com.moloco.sdk.koin.modules.userTrackerModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication

/**
 * A globally accessible context for Moloco SDK DI framework.
 * This object provides access to Koin instance, used for dependency injection.
 * Primary use case is to retrieve dependencies. The context is initialized with an application context.
 */
internal object MolocoSDKKoinContext {
    /**
     * Base application context.
     * MUST be initialized before [koin] is first accessed.
     */
    private lateinit var appContext: Context

    /**
     * The main Koin instance that holds the dependency injection container.
     * Lazy-initialized with modules on first access.
     */
    @PublishedApi
    internal val koin: Koin by lazy {
        // koinApplication builds a container private to this SDK, not the global Koin context, so
        // a host app running its own Koin is unaffected. Being lazy, it is built once, with
        // whatever appContext holds at first access.
        koinApplication {
            // appContext must be initialized before this point.
            // Error will be thrown otherwise.
            androidContext(appContext)

            // List of Koin modules to be loaded.
            modules(androidServicesModule) // Provides services specific to Android
            modules(storageModule) // Handles local storage dependencies
            modules(userTrackerModule) // Manages user tracking-related dependencies
            modules(molocoXenossModule) // Contains Moloco-specific dependencies
            modules(initModule)
            modules(AnalyticsModule) // Provides analytics-related dependencies
        }.koin
    }

    /**
     * Initializes the context with the given application context.
     * The [appContext] is the application context.
     */
    fun init(context: Context) {
        // A repeated call only logs and then overwrites appContext. If koin was already built, the
        // new context never reaches it.
        if (::appContext.isInitialized) {
            MolocoLogger.error(TAG, "Already initialized!")  // Log an error if already initialized
        }
        // The application context outlives any Activity, so no Activity is held for the process
        // lifetime.
        appContext = context.applicationContext
    }

    private const val TAG = "MolocoSDKKoinContext"
}
