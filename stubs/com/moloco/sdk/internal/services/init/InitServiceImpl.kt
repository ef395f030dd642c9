// Stand-in for the ad SDK's init service: Koin builds it from what its module hands it.
package com.moloco.sdk.internal.services.init

internal class InitServiceImpl(
    private val initApi: InitApi,
    private val initTrackingApi: InitTrackingApi,
) : InitService
