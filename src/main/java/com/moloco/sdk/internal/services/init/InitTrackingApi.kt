/*
 * Contract for reporting SDK init success or an integer failure code, tagged with a region that
 * defaults to US.
 */
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.Init
import com.moloco.sdk.internal.Result

internal interface InitTrackingApi {
    fun invoke(initStatus: Result<Unit, Int>, region: Init.SDKInitResponse.Region = DefaultRegion)

    companion object {
        val DefaultRegion = Init.SDKInitResponse.Region.US
    }
}
