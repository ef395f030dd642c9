// Stand-in for the ad renderer kit's show listener: the renderer tells it when the ad is shown and
// when it is clicked.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

interface VastAdShowListener {
    fun onShowSuccess()

    fun onClick()
}
