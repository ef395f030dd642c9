// Stand-in for the ad SDK's ad factory: Koin builds it for the init response handed in as a parameter.
package com.moloco.sdk.internal

import com.moloco.sdk.Init

data class AdFactoryImpl(val initResponse: Init.SDKInitResponse) : AdFactory
