package com.moloco.sdk.koin.modules

import androidx.lifecycle.ProcessLifecycleOwner
import com.moloco.sdk.internal.services.AnalyticsApplicationLifecycleTracker
import com.moloco.sdk.internal.services.AnalyticsApplicationLifecycleTrackerImpl
import com.moloco.sdk.internal.services.SingleObserverBackgroundThenForegroundAnalyticsListener
import com.moloco.sdk.internal.services.analytics.AnalyticsService
import com.moloco.sdk.internal.services.analytics.AnalyticsServiceImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventConfigService
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Koin module for analytics-related dependencies and services.
 *
 * This module sets up essential services for analytics functionality in the app.
 * It provides an implementation of the [AnalyticsService] interface, which uses
 * [PersistentHttpRequest] for HTTP interactions. The service is constructed with
 * dependencies like [CustomUserEventBuilderService] and [CustomUserEventConfigService],
 * ensuring that analytics events are sent with the appropriate configuration and formatting.
 *
 * Included services:
 * - [AnalyticsService]: Provides an implementation to send HTTP analytics events,
 *   leveraging [PersistentHttpRequest], [CustomUserEventBuilderService], and [CustomUserEventConfigService].
 */
internal val AnalyticsModule = module {
    // AnalyticsService with its dependencies:
    // - PersistentHttpRequest: for making HTTP requests
    // - CustomUserEventBuilderService: for building user event data
    // - CustomUserEventConfigService: for configuring event reporting
    factory<AnalyticsService> {
        // factory makes a new service, and a new PersistentHttpRequest, on every injection. Both
        // get() calls resolve by constructor parameter type and need a matching definition in one
        // of the loaded modules, or resolution fails.
        AnalyticsServiceImpl(
            PersistentHttpRequest(),
            get(),
            get(),
        )
    }

    // Provides the SingleObserverBackgroundThenForegroundAnalyticsListener.
    factoryOf(::SingleObserverBackgroundThenForegroundAnalyticsListener)

    // Tracks the process lifecycle and reports to the background-then-foreground listener.
    factory<AnalyticsApplicationLifecycleTracker> {
        // The process-wide lifecycle reflects the app as a whole, not one Activity. Since the
        // listener is also a factory, each tracker gets its own listener.
        AnalyticsApplicationLifecycleTrackerImpl(
            ProcessLifecycleOwner.get().lifecycle,
            get(),
        )
    }
}
