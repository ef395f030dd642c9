// Stand-in for the MAX ad server's answer to a load, shared by the ad formats here (the SDK has no
// such class). The rule: an ad unit id that is not 16 hexadecimal digits is unknown to MAX, and its
// load fails with NO_FILL (204). Any other is filled by AppLovin, or by Amazon (APS, on its slot)
// when an Amazon bid came with the load as the local extra "amazon_ad_response". The revenue is the
// filled size's area at 1 USD per 10 million pixels: 0.0016 for a banner, 0.01536 full-screen.
package com.applovin.mediation.ads

import android.os.SystemClock
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdResponse
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdWaterfallInfo
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxNetworkResponseInfo

internal object MaxAuction {
  const val NO_FILL = 204
  private val AD_UNIT_ID = Regex("[0-9a-fA-F]{16}")
  private var fills = 0

  fun load(
    adUnitId: String, format: MaxAdFormat, placement: String?, extras: Map<String, Any?>, startedAt: Long,
    onLoaded: (MaxAd) -> Unit, onFailed: (MaxError) -> Unit,
  ) {
    val latency = SystemClock.uptimeMillis() - startedAt
    val bid = extras["amazon_ad_response"] as? DTBAdResponse
    val bidError = extras["amazon_ad_error"] as? AdError
    val responses = mutableListOf<MaxNetworkResponseInfo>()
    if (bid != null || bidError != null) {
      val credentials = if (bid != null) mapOf("slot" to bid.adSize.slotUUID) else emptyMap()
      responses += MaxNetworkResponseInfo("APS", latency, credentials, bidError?.let { MaxError(NO_FILL, it.message, null) })
    }
    val known = AD_UNIT_ID.matches(adUnitId)
    val error = if (known) null else MaxError(NO_FILL, "No fill: unknown ad unit $adUnitId", null)
    responses += MaxNetworkResponseInfo("AppLovin", latency, mapOf("ad_unit_id" to adUnitId), error)
    val waterfall = MaxAdWaterfallInfo("Default Waterfall", "Control", latency, responses)
    if (error != null) return onFailed(error.copy(waterfall = waterfall))
    val network = if (bid != null) "APS" else "AppLovin"
    val revenue = format.width * format.height / 10_000_000.0
    val creativeId = "${network.lowercase()}_${format.label.lowercase()}_${++fills}"
    onLoaded(MaxAd(adUnitId, format, network, bid?.adSize?.slotUUID ?: adUnitId, creativeId, placement, revenue, waterfall))
  }
}
