// Stand-in for AppLovin MAX's rewarded ad (com.applovin.mediation.ads.MaxRewardedAd), one per ad
// unit until destroyed; see MaxFullscreenAd for how it loads and shows. Its video starts when it is
// displayed and runs VIDEO_MILLIS; at the end it completes, rewards one of the placement's reward
// (labelled "default" without a placement) and closes. Closed earlier, it rewards nothing.
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

class MaxRewardedAd private constructor(adUnitId: String, activity: Activity) : MaxFullscreenAd(adUnitId, activity, MaxAdFormat.REWARDED) {
  private var videoEnd: Runnable? = null

  override fun onDisplayed(ad: MaxAd, close: Runnable) {
    val rewardedListener = adListener as? MaxRewardedAdListener
    handler.post { rewardedListener?.onRewardedVideoStarted(ad) }
    videoEnd = Runnable {
      rewardedListener?.onRewardedVideoCompleted(ad)
      rewardedListener?.onUserRewarded(ad, MaxReward(ad.placement ?: "default", 1))
      close.run()
    }.also { handler.postDelayed(it, VIDEO_MILLIS) }
  }

  override fun onClosed() {
    videoEnd?.let { handler.removeCallbacks(it) }
  }

  override fun destroy() {
    super.destroy()
    instances.remove(adUnitId)
  }

  companion object {
    private const val VIDEO_MILLIS = 15_000L
    private val instances = HashMap<String, MaxRewardedAd>()

    @JvmStatic
    fun getInstance(adUnitId: String, activity: Activity): MaxRewardedAd =
      instances.getOrPut(adUnitId) { MaxRewardedAd(adUnitId, activity) }
  }
}
