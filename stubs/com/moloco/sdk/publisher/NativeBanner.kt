// Stand-in for the ad SDK's publisher API: the native banner view that a publisher places and loads.
package com.moloco.sdk.publisher

import android.content.Context
import android.widget.FrameLayout

abstract class NativeBanner(context: Context) : FrameLayout(context), AdLoad {
    abstract var adShowListener: BannerAdShowListener?
    abstract val isViewShown: Boolean
    abstract val nativeAdOrtbRequestRequirements: NativeAdOrtbRequestRequirements.Requirements

    abstract fun destroy()
}
