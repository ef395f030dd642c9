/*
 * Manages MAX banner views keyed by an integer id, and each instance registers itself in a shared
 * registry until destroy. load builds the view and, when given an Amazon slot, waits for the
 * Amazon bid before loading. show wraps the view in a LinearLayout whose view id is the banner id,
 * and later show, hide, destroy and updateOrientation calls find it that way on the activity. SDK
 * callbacks update state and forward events tagged with the banner id to Flutter over the channel.
 * load must run before the view methods, which dereference adView unchecked.
 */
package flutter.guru.guru_applovin_flutter

import android.app.Activity
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.util.valueIterator
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import flutter.guru.guru_applovin_flutter.log.Logger
import io.flutter.plugin.common.MethodChannel

/**
 * Serves as its own listener for both ad events and revenue events, attached in load.
 */
class BannerAd(private val bannerId: Int, private val channel: MethodChannel) : MaxAdViewAdListener, MaxAdRevenueListener {

  companion object {
    /**
     * Keyed by banner id, so constructing a second BannerAd with an existing id replaces the
     * earlier entry.
     */
    private val instances = SparseArray<BannerAd>()

    fun getById(bannerId: Int): BannerAd? {
      return instances[bannerId]
    }

    /**
     * Returns a registered instance as it is, without using the channel passed in.
     */
    fun getOrCreate(bannerId: Int, channel: MethodChannel) = getById(bannerId)
        ?: BannerAd(bannerId, channel)

    /**
     * Each banner rebuilds its layout only when the orientation differs from the one it last
     * recorded.
     */
    fun updateAllOrientation(activity: Activity, orientation: Int) {
      val iterator = instances.valueIterator()
      while (iterator.hasNext()) {
        iterator.next().updateOrientation(activity, orientation)
      }
    }

    fun destroyAll(activity: Activity?) {
      // With no activity, nothing is destroyed and every banner stays registered.
      activity ?: return
      // A copy: destroy removes the banner from instances, which would shift a live iterator
      val iterator = instances.valueIterator().asSequence().toList().iterator()
      while (iterator.hasNext()) {
        iterator.next().destroy(activity)
      }
    }
  }

  var state = AdState.idle
    private set
  private var adView: MaxAdView? = null
  /**
   * Last value passed to updateOrientation. It starts at 0.
   */
  private var orientation = 0
  /**
   * Both margins are in dp and are converted to pixels by display density in show. They are read
   * only when the container is first built.
   */
  var verticalMargin: Double = 0.0
  var horizontalOffset: Double = 0.0
  /**
   * Only BOTTOM puts the vertical margin below the banner, and any other value puts it above.
   */
  var gravity: Int = Gravity.BOTTOM

  init {
    instances.put(bannerId, this)
  }


  private fun logDebug(message: String) {
    Logger.debug("BannerAd", message )
  }
  private fun logError(message: String) {
    Logger.error("BannerAd", message )
  }
  private fun logWarn(message: String) {
    Logger.warn("BannerAd", message )
  }

  /**
   * Each call replaces adView with a new view. state stays loading until a callback changes it.
   */
  fun load(activity: Activity, adUnitId: String, amazonSlotId: String?, placementId: String?) {
    state = AdState.loading
    adView = MaxAdView(adUnitId, activity).apply {
      setPlacement(placementId ?: "Unknown")
      setListener(this@BannerAd)
      setRevenueListener(this@BannerAd)
    }
    // With a slot id, the MAX load waits for the Amazon bid. On success or failure, the result is
    // attached as a local extra before loadAd runs.
    if (!amazonSlotId.isNullOrBlank()) {
      // 创建 Amazon 请求
      val adRequest = DTBAdRequest().apply {
        // The Amazon request always asks for 320x50, whatever height show later picks for tablets.
        setSizes(
          DTBAdSize(
            320,
            50,
            amazonSlotId // Amazon 广告位 ID
          )
        )
      }

      // 发送 Amazon 竞价请求
      adRequest.loadAd(object : DTBAdCallback {
        override fun onFailure(error: AdError) {
          logDebug("Amazon:Oops banner ad load has failed: ${error.message}")
          // adView is read when the callback fires, so if load ran again in the meantime, this
          // result goes to the newer view.
          adView?.apply {
            setLocalExtraParameter("amazon_ad_error", error)
            loadAd()
          }
        }
        override fun onSuccess(adResponse: DTBAdResponse) {
          logDebug("Amazon BannerAd load success")
          adView?.apply {
            setLocalExtraParameter("amazon_ad_response", adResponse)
            loadAd()
          }
        }
      })

    } else {
      adView?.loadAd()
    }

  }

  fun show(activity: Activity) {
    // A found view means show already built the container on this activity, so only refresh and
    // visibility need restoring.
    val existing = activity.findViewById<View>(bannerId)
    if (existing == null) {
      // 根据设备调整高度
      val heightPx = AppLovinSdkUtils.dpToPx(activity, if (AppLovinSdkUtils.isTablet(activity)) 90 else 50)
      adView!!.layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        heightPx
      )
      val container = LinearLayout(activity).apply {
        id = bannerId
        orientation = LinearLayout.VERTICAL
        gravity = this@BannerAd.gravity
        // A banner shown before its activity was recreated leaves the old activity's container first.
        (adView!!.parent as? ViewGroup)?.removeView(adView)
        addView(adView)
        val scale = activity.resources.displayMetrics.density
        // A positive offset pads the left and a negative one the right, so an offset of -10 at
        // density 3.0 gives 30 px of right padding.
        val leftPadding = if (horizontalOffset > 0) (scale * horizontalOffset).toInt() else 0
        val rightPadding = if (horizontalOffset < 0) (scale * Math.abs(horizontalOffset)).toInt() else 0
        if (this@BannerAd.gravity == Gravity.BOTTOM) {
          setPadding(leftPadding, 0, rightPadding, (verticalMargin * scale).toInt())
        } else {
          setPadding(leftPadding, (verticalMargin * scale).toInt(), rightPadding, 0)
        }
      }
      // The container fills the whole content area, and its gravity places the banner inside it.
      activity.addContentView(
        container,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      )
      adView!!.visibility = View.VISIBLE
      adView!!.startAutoRefresh()
    } else {
      adView!!.startAutoRefresh()
      adView!!.visibility = View.VISIBLE
    }
  }


  fun hide(activity: Activity) {
    // If this activity has no container, hiding does nothing even when adView exists.
    activity.findViewById<View>(bannerId) ?: return
    adView!!.stopAutoRefresh()
    adView!!.visibility = View.GONE
  }


  fun destroy(activity: Activity) {
    // The id leaves the registry first, so getById returns null from here on.
    instances.remove(bannerId)
    adView!!.destroy()
    (activity.findViewById<ViewGroup?>(bannerId))?.apply {
      if (parent is ViewGroup) {
        (parent as ViewGroup).removeView(this)
      }
    }
  }


  fun updateOrientation(activity: Activity, orientation: Int) {
    val container = activity.findViewById<ViewGroup>(bannerId)
    // When the orientation changes and a container is present, the container is torn down. If the
    // banner was visible, show rebuilds it for the new screen size. A hidden banner stays detached
    // until show is called again.
    if (this.orientation != orientation && container != null) {
      val visible = adView!!.visibility != View.GONE
      adView!!.stopAutoRefresh()
      adView!!.visibility = View.GONE
      container.removeAllViews()
      (container.parent as ViewGroup).removeView(container)
      if (visible) show(activity)
    }
    // Recorded even when no container exists, so a later call with the same value does nothing.
    this.orientation = orientation
  }

  override fun onAdClicked(ad: MaxAd?) {
    channel.invokeMethod("onBannerAdClicked", AdHelp.buildParams(bannerId))
  }

  /**
   * A display failure also sets state to failed, just like a load failure.
   */
  override fun onAdDisplayFailed(ad: MaxAd?, err: MaxError) {
    state = AdState.failed
    channel.invokeMethod("onBannerAdDisplayFailed", AdHelp.buildParams(bannerId, "errorCode", err.code))
  }

  /**
   * When ad is null, revenue defaults to -1.0 and the other fields to empty strings.
   */
  override fun onAdDisplayed(ad: MaxAd?) {
    channel.invokeMethod("onBannerAdDisplayed",
      AdHelp.mergeParams(
        bannerId,
        mapOf(
          "ad_revenue" to (ad?.revenue ?: -1.0),
          "ad_format" to (ad?.format?.label ?: ""),
          "ad_source" to (ad?.networkName ?: ""),
          "ad_unit_name" to (ad?.adUnitId ?: "")
        )
      )
    )
  }

  override fun onAdHidden(ad: MaxAd?) {
    state = AdState.hidden
    channel.invokeMethod("onBannerAdHidden", AdHelp.buildParams(bannerId))
    Logger.warn("Ads", "onBannerAdHidden")
  }

  override fun onAdLoadFailed(adUnitId: String?, error: MaxError) {
    // Ignored once a load has succeeded, so a failed auto-refresh keeps state at loaded and
    // Flutter gets no failure event.
    if (state == AdState.loaded)  return
    var waterfallName = "unknown"

    // Log and send warning of waterfall
    try {
      // Waterfall details are only logged, and any exception here is caught so the failure event
      // still goes out.
      val waterfall = error.waterfall
      waterfall?.let {
        logWarn("Waterfall Name: ${it.name} and Test Name: ${it.testName}")
        logWarn("Waterfall latency was: ${it.latencyMillis} milliseconds")
        for (network in it.networkResponses) {
          logWarn(
            ("Network -> ${network.mediatedNetwork}..."
              + "latency: ${network.latencyMillis}..."
              + "credentials: ${network.credentials} milliseconds..."
              + "error: ${network.error}"
              )
          )
        }
        // Becomes the reported ad_waterfall_name. It stays "unknown" when the error has no
        // waterfall.
        waterfallName = waterfall.name ?: "unknown"
      }
    } catch(error: Throwable){
      logError("onAdLoadFailed error: ${error.message}")
    }
    state = AdState.failed
    channel.invokeMethod("onBannerAdLoadFailed", AdHelp.mergeParams(bannerId, mapOf(
      "errorCode" to error.code,
      "ad_waterfall_name" to waterfallName
    )))
  }

  override fun onAdLoaded(ad: MaxAd?) {
    var waterfallName = "unknown"

    // Log and send warning of waterfall
    try {
      // Same logging as in onAdLoadFailed, with the waterfall taken from the loaded ad instead of
      // the error.
      val waterfall = ad?.waterfall
      waterfall?.let {
        logWarn("Waterfall Name: ${it.name} and Test Name: ${it.testName}")
        logWarn("Waterfall latency was: ${it.latencyMillis} milliseconds")
        for (network in it.networkResponses) {
          logWarn(
            ("Network -> ${network.mediatedNetwork}..."
              + "latency: ${network.latencyMillis}..."
              + "credentials: ${network.credentials} milliseconds..."
              + "error: ${network.error}"
              )
          )
        }
        waterfallName = waterfall.name ?: "unknown"
      }
    } catch(error: Throwable){
      logError("onAdLoadFailed error: ${error.message}")
    }
    val dataMap = mapOf(
      "ad_revenue" to (ad?.revenue ?: -1.0),
      "ad_format" to (ad?.format?.label ?: ""),
      "ad_source" to (ad?.networkName ?: ""),
      "ad_unit_name" to (ad?.adUnitId ?: ""),
      "ad_waterfall_name" to waterfallName
    )
    // Set before the event is sent, and from then on onAdLoadFailed calls are ignored.
    state = AdState.loaded
    channel.invokeMethod("onBannerAdLoaded", AdHelp.mergeParams(bannerId, dataMap))
  }

  override fun onAdRevenuePaid(ad: MaxAd?) {
    // Carries no banner id, only the JSON payload, which is empty when ad is null or building the
    // JSON fails.
    channel.invokeMethod("onAdImpression", mapOf("payload" to AdHelp.buildAdJson(ad)))
  }

  /**
   * Collapse and expand events are not forwarded to Flutter.
   */
  override fun onAdCollapsed(ad: MaxAd?) {
  }

  override fun onAdExpanded(ad: MaxAd?) {}
}
