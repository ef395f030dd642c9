// Stand-in for the ad SDK's app-lifecycle tracker service: Koin builds it from what its module hands it.
package com.moloco.sdk.internal.services

import androidx.lifecycle.Lifecycle

class AnalyticsApplicationLifecycleTrackerImpl(
    private val lifecycle: Lifecycle,
    private val listener: SingleObserverBackgroundThenForegroundAnalyticsListener,
) : AnalyticsApplicationLifecycleTracker
