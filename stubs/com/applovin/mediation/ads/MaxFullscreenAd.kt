// Stand-in for what AppLovin MAX's full-screen ads share (the SDK has no such class): a load answers
// through MaxAuction; a show puts the ad over the activity in a full-screen dialog and reports it
// displayed and its revenue paid; a tap on it is a click; it closes after AD_MILLIS, or when the
// dialog is dismissed, and reports hidden. An ad shows once. Showing fails with
// FULLSCREEN_AD_NOT_READY (-24) without a loaded ad, and with FULLSCREEN_AD_ALREADY_SHOWING (-23)
// while another full-screen ad is up.
package com.applovin.mediation.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.widget.TextView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError

abstract class MaxFullscreenAd(val adUnitId: String, private val activity: Activity, private val format: MaxAdFormat) {
  protected var adListener: MaxAdListener? = null
  private var revenueListener: MaxAdRevenueListener? = null
  private val extras = HashMap<String, Any?>()
  private var loaded: MaxAd? = null
  private var destroyed = false
  protected val handler = Handler(Looper.getMainLooper())

  val isReady: Boolean
    get() = loaded != null

  fun setListener(listener: MaxAdListener?) {
    adListener = listener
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
      if (!destroyed) {
        MaxAuction.load(adUnitId, format, null, extras, startedAt,
          { ad -> loaded = ad; adListener?.onAdLoaded(ad) },
          { error -> loaded = null; adListener?.onAdLoadFailed(adUnitId, error) })
      }
    }
  }

  fun showAd(placement: String?) {
    val ready = loaded
    if (ready == null || showing != null) {
      val error = if (ready == null) MaxError(-24, "No ad is ready to show", null) else MaxError(-23, "Another ad is already showing", null)
      handler.post { adListener?.onAdDisplayFailed(ready, error) }
      return
    }
    loaded = null
    val ad = ready.copy(placement = placement)
    val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val close = Runnable { dialog.dismiss() }
    dialog.setContentView(TextView(activity).apply {
      text = "${format.label} ad by ${ad.networkName}\n${ad.adUnitId}"
      gravity = Gravity.CENTER
      setTextColor(Color.WHITE)
      setBackgroundColor(Color.rgb(0, 90, 160))
      setOnClickListener { adListener?.onAdClicked(ad) }
    })
    dialog.setOnDismissListener {
      showing = null
      handler.removeCallbacks(close)
      onClosed()
      adListener?.onAdHidden(ad)
    }
    showing = dialog
    dialog.show()
    handler.post {
      adListener?.onAdDisplayed(ad)
      revenueListener?.onAdRevenuePaid(ad)
    }
    onDisplayed(ad, close)
  }

  /** Schedules what follows the display of [ad]; [close] closes it. */
  protected open fun onDisplayed(ad: MaxAd, close: Runnable) {
    handler.postDelayed(close, AD_MILLIS)
  }

  protected open fun onClosed() {}

  open fun destroy() {
    destroyed = true
    loaded = null
  }

  private companion object {
    const val AD_MILLIS = 5_000L
    var showing: Dialog? = null
  }
}
