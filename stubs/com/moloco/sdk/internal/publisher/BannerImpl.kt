// Stand-in for the ad SDK's banner: it parses the bid response it is given, builds the renderer
// through the factory it was handed, relays the renderer's show listener to the publisher's, and
// reports the load to AdLoad.Listener.
package com.moloco.sdk.internal.publisher

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.ortb.model.BidResponse
import com.moloco.sdk.internal.services.AnalyticsApplicationLifecycleTracker
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdShowListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeBanner
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.VastAdShowListener
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import kotlinx.serialization.json.Json

internal class BannerImpl<L : NativeAdShowListener>(
    private val activity: Activity,
    private val appLifecycleTrackerService: AnalyticsApplicationLifecycleTracker,
    private val customUserEventBuilderService: CustomUserEventBuilderService,
    private val placementName: String,
    private val verifyBannerVisible: Boolean,
    private val createXenossBanner: (Activity, CustomUserEventBuilderService, Bid) -> NativeBanner,
    private val createAdShowListener: (VastAdShowListener) -> L,
) : FrameLayout(activity) {
    var adShowListener: BannerAdShowListener? = null
    var isLoaded = false
        private set

    /** Set on the renderer's show; with verifyBannerVisible, only if this view is shown on screen. */
    var isViewShown = false
        private set
    private var xenossBanner: NativeBanner? = null

    private val vastAdShowListener = object : VastAdShowListener {
        override fun onShowSuccess() {
            isViewShown = !verifyBannerVisible || isShown
            adShowListener?.onAdShowSuccess(placementName)
        }

        override fun onClick() {
            adShowListener?.onAdClicked(placementName)
        }
    }

    fun load(bidResponseJson: String, listener: AdLoad.Listener?) {
        destroy()
        val banner = try {
            val bid = json.decodeFromString<BidResponse>(bidResponseJson).seatbid.flatMap { it.bid }.first()
            createXenossBanner(activity, customUserEventBuilderService, bid)
        } catch (e: Exception) {
            listener?.onAdLoadFailed(placementName, e.toString())
            return
        }
        banner.adShowListener = createAdShowListener(vastAdShowListener)
        xenossBanner = banner
        isLoaded = true
        listener?.onAdLoadSuccess(placementName)
        addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun destroy() {
        xenossBanner?.destroy()
        xenossBanner = null
        removeAllViews()
        isLoaded = false
        isViewShown = false
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
