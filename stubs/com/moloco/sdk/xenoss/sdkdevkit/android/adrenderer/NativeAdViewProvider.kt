// Stand-in for the ad renderer kit's provider, given by the publisher, of the view that shows a
// native ad's markup.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import android.content.Context
import android.view.View

fun interface NativeAdViewProvider {
    fun createAdView(context: Context, markup: String): View
}
