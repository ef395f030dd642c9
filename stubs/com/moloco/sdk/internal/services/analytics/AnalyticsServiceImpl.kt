// Stand-in for the ad SDK's analytics service: Koin builds it from what its module hands it.
package com.moloco.sdk.internal.services.analytics

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventConfigService
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest

class AnalyticsServiceImpl(
    private val persistentHttpRequest: PersistentHttpRequest,
    private val customUserEventBuilderService: CustomUserEventBuilderService,
    private val customUserEventConfigService: CustomUserEventConfigService,
) : AnalyticsService
