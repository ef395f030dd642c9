// Stand-in for the ad SDK's publisher API: an ad that loads from a bid response, and its listener.
package com.moloco.sdk.publisher

interface AdLoad {
    val isLoaded: Boolean

    fun load(bidResponseJson: String, listener: Listener?)

    interface Listener {
        fun onAdLoadSuccess(placementName: String)

        fun onAdLoadFailed(placementName: String, error: String)
    }
}
