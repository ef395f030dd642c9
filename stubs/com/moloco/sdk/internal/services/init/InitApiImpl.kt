// Stand-in for the ad SDK's init API service: Koin builds it from what its module hands it.
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.usertracker.UserTrackerService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.HttpClient

class InitApiImpl(
    private val deviceInfoService: DeviceInfoService,
    private val appInfoService: AppInfoService,
    private val userTrackerService: UserTrackerService,
    private val sdkVersion: String,
    private val baseUrl: String,
    private val timeoutMillis: Long,
    private val httpClient: HttpClient,
) : InitApi
