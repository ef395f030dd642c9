// Stand-in for the ad SDK's publisher API: the listener of a banner's show and clicks.
package com.moloco.sdk.publisher

interface BannerAdShowListener {
    fun onAdShowSuccess(placementName: String)

    fun onAdClicked(placementName: String)
}
