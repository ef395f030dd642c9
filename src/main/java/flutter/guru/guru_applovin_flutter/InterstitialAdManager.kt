/*
 * Manages one AppLovin MAX interstitial per Flutter-side instance id and keeps each manager in a
 * static registry so later channel calls can find it again. load() replaces any earlier ad object
 * and, the first time a non-blank Amazon slot id is given, first requests an Amazon bid whose
 * response or error is attached to the MAX ad before its load starts. The MAX listener callbacks
 * update adState and forward each event to Dart over the MethodChannel, tagged with instanceId
 * through AdHelp. The state getter checks adState against the ad's readiness, and dispose()
 * destroys the ad and removes the manager from the registry.
 */
package flutter.guru.guru_applovin_flutter

import android.app.Activity
import android.util.SparseArray
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import flutter.guru.guru_applovin_flutter.log.Logger
import io.flutter.plugin.common.MethodChannel

class InterstitialAdManager(val instanceId: Int, private val channel: MethodChannel) : MaxAdListener, MaxAdRevenueListener {
    companion object {

        /**
         * Keyed by instanceId. Entries are added only by init and removed only by dispose.
         */
        private val instances = SparseArray<InterstitialAdManager>()


        /**
         * When an instance already exists, the channel argument is ignored and the existing
         * manager is returned unchanged.
         */
        fun getOrCreate(id: Int, channel: MethodChannel): InterstitialAdManager {
            var instance = getById(id)
            if (instance == null) {
                instance = InterstitialAdManager(id, channel)
            }
            return instance
        }

        fun getById(id: Int): InterstitialAdManager? {
            return instances[id]
        }
    }

    var adState = AdState.idle
        private set

    val adUnitId: String?
        get() = ad?.adUnitId

    private var ad: MaxInterstitialAd? = null

    init {
        // Registering here means that constructing a second manager with the same id replaces the
        // earlier registry entry.
        instances[instanceId] = this
    }


    // The Amazon bid is only requested on the first load with a slot id
    private var bidPending = true

    /**
     * If adState is loading but the ad is already ready, this reports loaded before onAdLoaded has
     * fired. If adState is loaded but the ad is no longer ready, it reports failed. All other
     * states pass through unchanged.
     */
    val state: Int
        get() = when (adState) {
            AdState.loading -> if (ad?.isReady == true) AdState.loaded else adState
            AdState.loaded -> if (ad?.isReady == true) AdState.loaded else AdState.failed
            else -> adState
        }

    /**
     * After this call, getById returns null for this id.
     */
    fun dispose() {
        ad?.destroy()
        logDebug("dispose")
        instances.remove(instanceId)
    }

    fun load(activity: Activity, adUnitId: String, amazonSlotId: String?) {
        // State is set first, so the state getter reports loading until a callback changes it.
        adState = AdState.loading

        // The listeners are detached before destroy so the old ad's callbacks cannot change
        // adState or notify Dart during the new load.
        if (ad != null) {
            ad?.setListener(null)
            ad!!.setRevenueListener(null)
            ad!!.destroy()
        }

        ad = MaxInterstitialAd(adUnitId, activity)
        ad!!.setListener(this)
        ad!!.setRevenueListener(this)

        // Example: a first call with slot "" leaves bidPending true and loads directly. A later
        // call with a real slot id then bids once. Every call after that skips Amazon, even with a
        // slot id.
        if (!amazonSlotId.isNullOrBlank() && bidPending) {
            bidPending = false
            val dtbRequest = DTBAdRequest()
            dtbRequest.setSizes(
                DTBAdSize(
                    320,
                    480,
                    amazonSlotId
                )
            )
            dtbRequest.loadAd(object : DTBAdCallback {
                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    logWarn("Amazon InterstitialAd load success")
                    // Both callbacks read the ad field when they run. If load() is called again
                    // before the bid returns, the bid result is attached to the newer ad, which is
                    // then loaded.
                    ad?.setLocalExtraParameter("amazon_ad_response", dtbAdResponse);
                    ad?.loadAd()
                }

                // A failed bid does not block the ad. The error is attached and the MAX load still
                // starts.
                override fun onFailure(adError: AdError) {
                    logDebug("Amazon:Oops interstitial ad load has failed: ${adError.message}")
                    ad?.setLocalExtraParameter("amazon_ad_error", adError);
                    ad?.loadAd()
                }

            })
        } else {

            Logger.debug("InterstitialAd", "load interstitial ad $adUnitId")
            ad?.loadAd()
        }

    }

    private fun logDebug(msg: String) {
        Logger.debug("InterstitialAd", "[" + ad?.adUnitId + "] " + msg)
    }

    private fun logError(msg: String) {
        Logger.error("InterstitialAd", "[" + ad?.adUnitId + "] " + msg)
    }

    private fun logWarn(msg: String) {
        Logger.warn("InterstitialAd", "[" + ad?.adUnitId + "] " + msg)
    }

    /**
     * true iff shown
     */
    fun show(placement: String?): Boolean {
        // The return value only reports that showAd was called on a ready ad. Whether it actually
        // displayed arrives later through onAdDisplayed or onAdDisplayFailed.
        var show = false
        if (ad != null && ad!!.isReady) {
            logWarn("show true!")
            show = true
            ad!!.showAd(placement)
        }
        logWarn("show2 $show")
        return show
    }

    override fun onAdLoaded(ad: MaxAd?) {


        // The name stays "unknown" when there is no waterfall or when reading it throws. The try
        // block keeps the Dart event from being skipped in either case.
        var waterfallName = "unknown"
        try {
            val waterfall = ad?.waterfall
            if (waterfall != null) {
                logWarn("Waterfall Name: " + waterfall.name + " and Test Name: " + waterfall.testName)
                logWarn("Waterfall latency was: " + waterfall.latencyMillis + " milliseconds")
                for (networkResponse in waterfall.networkResponses) {
                    logWarn("Network -> " + networkResponse.mediatedNetwork + "...latency: " + networkResponse.latencyMillis + "...credentials: " + networkResponse.credentials + " milliseconds...error: " + networkResponse.error)
                }
            }
            if (waterfall?.name != null) {
                waterfallName = waterfall.name!!
            }

        } catch (e: Throwable) {
            logError("onAdLoadFailed error: " + e.message)
        }

        val moreParams = mapOf(
            "ad_waterfall_name" to waterfallName
        )

        // adState is set before notifying Dart, so a handler that queries state at once sees
        // loaded.
        adState = AdState.loaded
        channel.invokeMethod(
            "onInterstitialAdLoaded",
            AdHelp.mergeParams(instanceId, moreParams)
        )

        logDebug("onAdLoaded")
    }

    override fun onAdLoadFailed(adUnitId: String?, err: MaxError) {

        var waterfallName = "unknown"
        try {
            val waterfall = err.waterfall
            if (waterfall != null) {
                logWarn("Waterfall Name: " + waterfall.name + " and Test Name: " + waterfall.testName)
                logWarn("Waterfall latency was: " + waterfall.latencyMillis + " milliseconds")
                for (networkResponse in waterfall.networkResponses) {
                    logWarn("Network -> " + networkResponse.mediatedNetwork + "...latency: " + networkResponse.latencyMillis + "...credentials: " + networkResponse.credentials + " milliseconds...error: " + networkResponse.error)
                }
            }
            if (waterfall?.name != null) {
                waterfallName = waterfall.name!!
            }

        } catch (e: Throwable) {
            logError("onAdLoadFailed error: " + e.message)
        }

        // After a failure, the state getter keeps reporting failed until the next load().
        adState = AdState.failed
        logWarn("onAdLoadFailed[" + adUnitId + "] " + err.message)

        val moreParams = mapOf(
            "errorCode" to err.code,
            "ad_unit_name" to (adUnitId ?: ""),
            "ad_waterfall_name" to waterfallName
        )

        channel.invokeMethod(
            "onInterstitialAdLoadFailed",
            AdHelp.mergeParams(instanceId, moreParams)
        )
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        val moreParams = mapOf(
            "ad_revenue" to (ad?.revenue ?: -1.0),
            "ad_format" to (ad?.format?.label ?: ""),
            "ad_source" to (ad?.networkName ?: ""),
            "ad_unit_name" to (ad?.adUnitId ?: ""),
            "ad_creative_id" to (ad?.creativeId ?: ""),
            "ad_network_name" to (ad?.networkName ?: ""),
        )

        channel.invokeMethod(
            "onInterstitialAdDisplayed",
            AdHelp.mergeParams(instanceId, moreParams)
        )

        logDebug("onAdDisplayed $moreParams")


    }

    override fun onAdDisplayFailed(ad: MaxAd?, err: MaxError) {
        // A display failure marks the manager failed, so the state getter reports failed until
        // load() is called again.
        this.adState = AdState.failed

        val moreParams = mapOf(
            "errorCode" to err.code,
            "ad_format" to (ad?.format?.label ?: ""),
            "ad_source" to (ad?.networkName ?: ""),
            "ad_unit_name" to (ad?.adUnitId ?: ""),
            "ad_creative_id" to (ad?.creativeId ?: ""),
            "ad_network_name" to (ad?.networkName ?: ""),
        )

        channel.invokeMethod(
            "onInterstitialAdDisplayFailed",
            AdHelp.mergeParams(instanceId, moreParams)
        )

        logDebug("onAdDisplayFailed")
    }

    override fun onAdRevenuePaid(ad: MaxAd?) {
        // This event does not carry instanceId. Its only content is the ad payload built by
        // AdHelp.buildAdJson.
        channel.invokeMethod(
            "onAdImpression",
            mapOf("payload" to AdHelp.buildAdJson(ad))
        )
    }

    override fun onAdClicked(ad: MaxAd?) {
        channel.invokeMethod("onInterstitialAdClicked", AdHelp.buildParams(instanceId))

        logDebug("onAdClicked")
    }

    override fun onAdHidden(ad: MaxAd?) {
        // Resetting to idle means the closed ad is not reported as loaded again. A new load() is
        // needed before show() can succeed.
        this.adState = AdState.idle

        channel.invokeMethod("onInterstitialAdHidden", AdHelp.buildParams(instanceId))

        logDebug("onAdHidden")
    }
}
