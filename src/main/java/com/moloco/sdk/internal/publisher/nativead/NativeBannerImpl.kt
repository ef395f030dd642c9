/*
 * Shows a native ad banner by wrapping a generic BannerImpl, built with native-specific rendering
 * and listener adapters, as a full-size child view. Listener, load state and load/destroy calls
 * are all forwarded to that inner banner, and the native pieces come from NativeParams.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import com.moloco.sdk.internal.publisher.BannerImpl
import com.moloco.sdk.internal.services.AnalyticsApplicationLifecycleTracker
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements
import com.moloco.sdk.publisher.NativeBanner
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdShowListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService

/**
 * Moloco native banner view.
 *
 * @param appLifecycleTrackerService Service that tracks information about the app lifecycle.
 * @param placementName A placement name.
 */
@SuppressLint("ViewConstructor")
internal class NativeBannerImpl(
    activity: Activity,
    appLifecycleTrackerService: AnalyticsApplicationLifecycleTracker,
    customUserEventBuilderService: CustomUserEventBuilderService,
    placementName: String,
    verifyBannerVisible: Boolean,
    nativeParams: NativeParams,
) : NativeBanner(activity) {

    /**
     * BannerImpl gets a factory that builds the renderer's NativeBanner for each bid, plus
     * createNativeBannerAdShowListener, which wraps its VastAdShowListener as a
     * NativeAdShowListener that relays every event.
     */
    private val bannerImpl =
        BannerImpl<NativeAdShowListener>(
            activity,
            appLifecycleTrackerService,
            customUserEventBuilderService,
            placementName,
            verifyBannerVisible,
            { activity, customUsrEvtSrv, bid ->
                val price = bid.price
                // The last lambda replaces auction price macros in strings with this bid's price;
                // if substitution throws, the string comes back unchanged.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeBanner(
                    activity,
                    customUsrEvtSrv,
                    bid.adm,
                    nativeParams.nativeAdViewProvider,
                    nativeParams.externalLinkHandler,
                    { it.substituteAuctionPrice(price) }
                )
            },
            ::createNativeBannerAdShowListener
        )

    /**
     * Native things that are needed to be specified by the partner.
     *
     * @param nativeAdViewProvider A provider for the native ad view.
     * @param externalLinkHandler A handler for external links.
     */
    internal class NativeParams(
        val nativeAdViewProvider: NativeAdViewProvider,
        val externalLinkHandler: ExternalLinkHandler,
        val nativeAdOrtbRequestRequirements: NativeAdOrtbRequestRequirements.Requirements
    )

    init {
        // This must follow the bannerImpl initializer, because Kotlin runs initializers and init
        // blocks in declaration order.
        addView(bannerImpl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Delegating to bannerImpl's properties means reads and writes go straight to the inner
     * banner, so no state is duplicated here.
     */
    override var adShowListener: BannerAdShowListener? by bannerImpl::adShowListener
    override val isLoaded by bannerImpl::isLoaded
    override val isViewShown by bannerImpl::isViewShown
    override val nativeAdOrtbRequestRequirements = nativeParams.nativeAdOrtbRequestRequirements

    override fun load(bidResponseJson: String, listener: AdLoad.Listener?) {
        bannerImpl.load(bidResponseJson, listener)
    }

    override fun destroy() {
        bannerImpl.destroy()
        // addView runs only in init, so after destroy this instance no longer shows the inner
        // banner.
        removeView(bannerImpl)
    }
}
