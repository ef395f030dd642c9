/*
 * Drives NativeBannerImpl through load, show, click and destroy, using stub callbacks that record
 * each step in one event list so the assertions check both what happened and in what order.
 * Loading parses a bid response, substitutes the bid price into the ${AUCTION_PRICE} macro of the
 * markup, renders the markup through the render callback and shows it in the Activity. A click
 * opens the substituted link and notifies the show listener, while a response without a bid, or
 * one that is not JSON, fails the load.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.app.Activity
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.moloco.sdk.koin.components.MolocoSDKComponent
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeBannerImplTest {
    /**
     * The render and open callbacks and both listeners append to this list, in the order they
     * fire.
     */
    private val events = mutableListOf<String>()
    /**
     * Set by the render callback so the test can click the view it produced.
     */
    private var adView: View? = null
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val banner = MolocoSDKComponent(ApplicationProvider.getApplicationContext()).let { sdk ->
        NativeBannerImpl(
            activity, sdk.appLifecycleTrackerService, sdk.customUserEventBuilderService, "placement", false,
            NativeBannerImpl.NativeParams(
                { context, markup -> View(context).also { events += "markup $markup"; adView = it } },
                { url -> events += "open $url" },
                NativeAdOrtbRequestRequirements.Requirements(),
            ),
        )
    }.also { banner ->
        banner.adShowListener = object : BannerAdShowListener {
            override fun onAdShowSuccess(placementName: String) { events += "shown $placementName" }
            override fun onAdClicked(placementName: String) { events += "clicked $placementName" }
        }
        // The banner sits in the Activity's content view before any load.
        activity.setContentView(banner)
    }
    private val loadListener = object : AdLoad.Listener {
        override fun onAdLoadSuccess(placementName: String) { events += "loaded $placementName" }
        override fun onAdLoadFailed(placementName: String, error: String) { events += "failed $placementName" }
    }

    private fun bidResponse(bid: String) = """{"seatbid": [{"bid": [$bid]}]}"""

    @Test
    fun loadsShowsRelaysClicksAndDestroys() {
        // ${'$'} keeps the dollar sign literal so the markup carries the ${AUCTION_PRICE} macro,
        // and the escaped quotes keep it valid inside the adm string.
        val adm = """{\"link\": \"https://ads.example/c?p=${'$'}{AUCTION_PRICE}\"}"""
        // The price 1.5 replaces the macro, giving c?p=1.5 in both the rendered markup and the
        // opened URL.
        banner.load(bidResponse("""{"price": 1.5, "adm": "$adm"}"""), loadListener)
        assertTrue(banner.isLoaded)
        assertTrue(banner.isViewShown)
        adView!!.performClick()
        assertEquals(
            listOf(
                """markup {"link": "https://ads.example/c?p=1.5"}""",
                "loaded placement",
                "shown placement",
                "open https://ads.example/c?p=1.5",
                "clicked placement",
            ),
            events,
        )

        // Destroy clears both flags and removes every child view.
        banner.destroy()
        assertFalse(banner.isLoaded)
        assertFalse(banner.isViewShown)
        assertEquals(0, banner.childCount)
    }

    @Test
    fun aBidResponseWithoutABidFailsTheLoad() {
        // An empty bid array and a non-JSON string each report one failure and render nothing.
        banner.load(bidResponse(""), loadListener)
        banner.load("not json", loadListener)
        assertEquals(listOf("failed placement", "failed placement"), events)
        assertFalse(banner.isLoaded)
    }

    @Test
    fun substituteAuctionPriceLeavesTheStringUnchangedOnError() {
        // Every occurrence is replaced, and a null price leaves the text untouched, with or
        // without the macro.
        assertEquals("p=2.25&q=2.25", "p=\${AUCTION_PRICE}&q=\${AUCTION_PRICE}".substituteAuctionPrice(2.25f))
        assertEquals("p=\${AUCTION_PRICE}", "p=\${AUCTION_PRICE}".substituteAuctionPrice(null))
        assertEquals("no macro", "no macro".substituteAuctionPrice(null))
    }
}
