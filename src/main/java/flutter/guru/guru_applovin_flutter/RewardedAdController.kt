/*
 * Connects one AppLovin MAX rewarded ad per Flutter instance id to a MethodChannel, turning SDK
 * callbacks into named channel events. The companion's SparseArray is a registry shared by every
 * controller: construction adds the controller under its id, and dispose removes it. load creates
 * the MaxRewardedAd and attaches this controller as listener. On the first load with a slot id, it
 * first runs an Amazon video bid and attaches the response or error as a local extra parameter
 * before the MAX load starts. The callbacks move adState between idle, loading, loaded and failed,
 * and getState checks that state against the SDK's isReady.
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
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

import flutter.guru.guru_applovin_flutter.log.Logger

import io.flutter.plugin.common.MethodChannel

class RewardedAdController(val instanceId: Int, val channel: MethodChannel) :
  MaxRewardedAdListener, MaxAdRevenueListener {
  /**
   * Null until the first load, and replaced by each later load; the log helpers print its
   * adUnitId, so messages logged before a load show null.
   */
  private var ad: MaxRewardedAd? = null
  /**
   * Written only by load and the SDK callbacks in this class; other code can read it but not set
   * it.
   */
  var adState = AdState.idle
    private set
  /**
   * Cleared on the first load that has a non-empty slot id, so each controller sends the Amazon
   * request at most once and later loads go straight to the MAX load.
   */
  private var needsAmazonLoad = true

  companion object Factory {
    private val instances = SparseArray<RewardedAdController>()

    fun find(instanceId: Int): RewardedAdController? {
      return instances.get(instanceId)
    }

    /**
     * Constructing the new controller also registers it through init, so the next call with the
     * same id finds it.
     */
    fun getOrCreate(instanceId: Int, channel: MethodChannel): RewardedAdController {
      val exist = find(instanceId)
      if (exist != null) {
        return exist
      }
      return RewardedAdController(instanceId, channel)
    }
  }

  init {
    // Every construction registers itself, replacing any controller already stored under the same
    // instanceId. getOrCreate returns the stored one so one id keeps one controller.
    instances.put(instanceId, this)
  }

  // A loaded or loading ad is reported as loaded only while the SDK says it is ready.
  fun getState(): Int {
    // For example, stored loaded with isReady false reports failed, and stored loading with
    // isReady true reports loaded before onAdLoaded has arrived; idle and failed are returned as
    // stored.
    val isReady = ad?.isReady == true
    return if (adState == AdState.loaded) {
      if (isReady) {
        AdState.loaded
      } else {
        AdState.failed
      }
    } else {
      if (adState == AdState.loading) {
        if (isReady) {
          AdState.loaded
        } else {
          AdState.loading
        }
      } else {
        adState
      }
    }
  }

  fun load(activity: Activity, adUnitId: String, amazonSlotId: String) {
    // Set before any SDK call, so getState reports loading right away.
    adState = AdState.loading
    // If getInstance returns null, ad stays null, every later loadAd call is skipped, and adState
    // remains loading.
    ad = MaxRewardedAd.getInstance(adUnitId, activity)?.apply {
      setListener(this@RewardedAdController)
      setRevenueListener(this@RewardedAdController)
    }

    if (needsAmazonLoad && amazonSlotId.isNotEmpty()) {
      needsAmazonLoad = false
      val loader = DTBAdRequest()
      // A single 320x480 video size tied to the given slot id.
      loader.setSizes(DTBAdSize.DTBVideo(320, 480, amazonSlotId))
      loader.loadAd(object : DTBAdCallback {
        override fun onFailure(adError: AdError) {
          logError("amazon reward ad load has failed: " + adError.getMessage());
          // The error is attached and the MAX load still runs, so an Amazon failure never blocks
          // the rewarded load.
          ad?.setLocalExtraParameter("amazon_ad_error", adError);

          // The MAX load starts inside the callback, so it waits until the Amazon request has
          // finished.
          ad?.loadAd()
        }

        override fun onSuccess(dtbAdResponse: DTBAdResponse) {
          logWarn("amazon reward ad load success");
          ad?.setLocalExtraParameter("amazon_ad_response", dtbAdResponse);

          ad?.loadAd()
        }
      })
    } else {
      // Reached when the slot id is empty or the Amazon request was already sent.
      ad?.loadAd()
    }
  }

  fun show(placementName: String?): Boolean {
    var success = false
    // Returns false without showing when ad is null or not ready. adState is not changed here; the
    // display result arrives through the display and hidden callbacks.
    if (ad?.isReady == true) {
      logWarn("show true!")
      ad?.showAd(placementName)
      success = true
    }
    logWarn("show2 $success")
    return success
  }

  fun dispose() {
    ad?.destroy()
    // After removal, find returns null and getOrCreate builds a new controller for this id.
    instances.remove(instanceId)
    logDebug("dispose")
  }

  private fun logDebug(msg: String) {
    Logger.debug("RewardedAd", "[${ad?.adUnitId}] $msg")
  }

  private fun logError(msg: String) {
    Logger.error("RewardedAd", "[${ad?.adUnitId}] $msg")
  }

  private fun logWarn(msg: String) {
    Logger.warn("RewardedAd", "[${ad?.adUnitId}] $msg")
  }

  override fun onAdLoaded(ad: MaxAd?) {
    // Stays "unknown" when there is no waterfall, it has no name, or reading it throws.
    var name = "unknown"
    // Any Throwable raised while reading the waterfall is caught, so the loaded event is still
    // sent.
    try {
      (ad?.waterfall)?.let { waterfall ->
        logWarn("Waterfall Name: " + waterfall.name + " and Test Name: " + waterfall.testName)
        logWarn("Waterfall latency was: " + waterfall.latencyMillis.toString() + " milliseconds")
        for (networkResponse in waterfall.networkResponses) {
          logWarn("Network -> " + networkResponse.mediatedNetwork + "...latency: " + networkResponse.latencyMillis.toString() + "...credentials: " + networkResponse.credentials + " milliseconds...error: " + networkResponse.error)
        }
        waterfall.name?.let { name = it }
      }
    } catch (e: Throwable) {
      logError("onAdLoadFailed error: ${e.message}")
    }

    adState = AdState.loaded
    channel.invokeMethod(
      "onRewardedVideoAdLoaded",
      AdHelp.mergeParams(instanceId, mapOf("ad_waterfall_name" to name))
    )
  }

  override fun onAdLoadFailed(adUnitId: String?, err: MaxError) {
    var name = "unknown"
    try {
      (err.waterfall)?.let { waterfall ->
        logWarn("Waterfall Name: " + waterfall.name + " and Test Name: " + waterfall.testName)
        logWarn("Waterfall latency was: " + waterfall.latencyMillis.toString() + " milliseconds")
        for (networkResponse in waterfall.networkResponses) {
          logWarn("Network -> " + networkResponse.mediatedNetwork + "...latency: " + networkResponse.latencyMillis.toString() + "...credentials: " + networkResponse.credentials + " milliseconds...error: " + networkResponse.error)
        }
        waterfall.name?.let { name = it }
      }
    } catch (e: Throwable) {
      logError("onAdLoadFailed error: ${e.message}")
    }
    // From here getState reports failed until the next load sets loading.
    adState = AdState.failed
    channel.invokeMethod(
      "onRewardedVideoAdLoadFailed",
      AdHelp.mergeParams(
        instanceId, mapOf(
          "errorCode" to err.code,
          "ad_unit_name" to (adUnitId ?: ""),
          "ad_waterfall_name" to name
        )
      )
    )
    logDebug("onAdLoadFailed $err")
  }

  override fun onAdDisplayFailed(ad: MaxAd?, err: MaxError) {
    // After a display failure, the next load sets the state back to loading.
    adState = AdState.failed
    channel.invokeMethod(
      "onRewardedVideoAdDisplayFailed",
      AdHelp.mergeParams(instanceId, mapOf("errorCode" to err.code))
    )
    logDebug("onAdDisplayFailed $err")
  }

  override fun onUserRewarded(ad: MaxAd?, maxReward: MaxReward?) {
    channel.invokeMethod(
      "onRewardedVideoUserRewarded",
      AdHelp.buildParams(
        instanceId,
        "rewardLabel", (maxReward?.label ?: ""),
        "rewardAmount", (maxReward?.amount ?: 0)
      )
    )
    logDebug("onUserRewarded")
  }

  override fun onAdClicked(ad: MaxAd?) {
    channel.invokeMethod(
      "onRewardedVideoAdClicked",
      AdHelp.buildParams(instanceId)
    )
    logDebug("onAdClicked")
  }

  override fun onAdDisplayed(ad: MaxAd?) {
    // With a null ad, ad_revenue is -1.0 and every string field is an empty string.
    val params = mapOf(
      "ad_revenue" to (ad?.revenue ?: -1.0),
      "ad_format" to (ad?.format?.label ?: ""),
      "ad_source" to (ad?.networkName ?: ""),
      "ad_unit_name" to (ad?.adUnitId ?: ""),
      "ad_creative_id" to (ad?.creativeId ?: ""),
      "ad_network_name" to (ad?.networkName ?: ""),
      "payload" to AdHelp.buildAdJson(ad),
    )

    channel.invokeMethod(
      "onRewardedVideoAdDisplayed",
      AdHelp.mergeParams(instanceId, params)
    )
    logDebug("onAdDisplayed $params")
  }

  override fun onAdHidden(ad: MaxAd?) {
    // Hiding returns the state to idle, so getState reports idle and another load is needed before
    // show can succeed.
    adState = AdState.idle
    channel.invokeMethod(
      "onRewardedVideoAdHidden",
      AdHelp.buildParams(instanceId)
    )
    logDebug("onAdHidden")
  }

  override fun onAdRevenuePaid(ad: MaxAd?) {
    // This event carries only the payload, without the id params the other events merge in.
    channel.invokeMethod("onAdImpression", mapOf("payload" to AdHelp.buildAdJson(ad)))
  }

  override fun onRewardedVideoCompleted(ad: MaxAd?) {
    channel.invokeMethod(
      "onRewardedVideoCompleted",
      AdHelp.buildParams(instanceId)
    )
    logDebug("onRewardedVideoCompleted")
  }

  override fun onRewardedVideoStarted(ad: MaxAd?) {
    channel.invokeMethod(
      "onRewardedVideoStarted",
      AdHelp.buildParams(instanceId)
    )
    logDebug("onUserRewarded")
  }
}
