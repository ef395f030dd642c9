// Stand-in for AppLovin MAX's banner view (com.applovin.mediation.ads.MaxAdView). A load answers
// through MaxAuction (its rule is there). A loaded ad is displayed, with its revenue paid, whenever
// the view becomes visible in a window, and hidden when it stops being so; a tap is a click.
// Auto-refresh is not simulated: a banner shows the ad it loaded until it loads again.
package com.applovin.mediation.ads

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener

class MaxAdView(val adUnitId: String, activity: Activity) : FrameLayout(activity) {
  private var listener: MaxAdViewAdListener? = null
  private var revenueListener: MaxAdRevenueListener? = null
  private var placement: String? = null
  private val extras = HashMap<String, Any?>()
  private var loaded: MaxAd? = null
  private var displayed = false
  private val handler = Handler(Looper.getMainLooper())
  private val label = TextView(activity).apply {
    gravity = Gravity.CENTER
    setTextColor(Color.BLACK)
    setBackgroundColor(Color.rgb(255, 200, 0))
  }

  init {
    addView(label)
    setOnClickListener { loaded?.let { listener?.onAdClicked(it) } }
  }

  fun setPlacement(placement: String?) {
    this.placement = placement
  }

  fun setListener(listener: MaxAdViewAdListener?) {
    this.listener = listener
  }

  fun setRevenueListener(listener: MaxAdRevenueListener?) {
    revenueListener = listener
  }

  fun setLocalExtraParameter(key: String, value: Any?) {
    extras[key] = value
  }

  fun loadAd() {
    val startedAt = SystemClock.uptimeMillis()
    handler.post {
      MaxAuction.load(adUnitId, MaxAdFormat.BANNER, placement, extras, startedAt,
        { ad -> loaded = ad; label.text = "Banner ad by ${ad.networkName}"; listener?.onAdLoaded(ad); updateDisplay() },
        { error -> listener?.onAdLoadFailed(adUnitId, error) })
    }
  }

  fun startAutoRefresh() {}

  fun stopAutoRefresh() {}

  fun destroy() {
    loaded = null
    listener = null
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    handler.post { updateDisplay() }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    handler.post { updateDisplay() }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    if (changedView === this) handler.post { updateDisplay() }
  }

  private fun updateDisplay() {
    val ad = loaded ?: return
    val visible = isAttachedToWindow && visibility == View.VISIBLE
    if (visible == displayed) return
    displayed = visible
    if (visible) {
      listener?.onAdDisplayed(ad)
      revenueListener?.onAdRevenuePaid(ad)
    } else {
      listener?.onAdHidden(ad)
    }
  }
}
