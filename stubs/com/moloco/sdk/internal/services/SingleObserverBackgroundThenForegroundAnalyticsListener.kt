// Stand-in for the ad SDK's listener that reports a background-then-foreground switch to analytics.
package com.moloco.sdk.internal.services

import com.moloco.sdk.internal.services.analytics.AnalyticsService

class SingleObserverBackgroundThenForegroundAnalyticsListener(private val analyticsService: AnalyticsService)
