// Stand-in for the ad renderer kit's holder of the Koin container that the SDK hands it.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.koin

import org.koin.core.Koin

object XenossKoinContext {
    private lateinit var koin: Koin

    fun init(koin: Koin) {
        this.koin = koin
    }
}
