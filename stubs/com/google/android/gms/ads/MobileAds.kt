// Stand-in for Google Mobile Ads' entry point (com.google.android.gms.ads.MobileAds): initialize
// answers on the main thread; the app's mute and volume are kept for the ads it would play.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
  var muted = false
    private set
  var volume = 1f
    private set

  @JvmStatic
  fun initialize(context: Context, listener: OnInitializationCompleteListener) {
    Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(InitializationStatus()) }
  }

  @JvmStatic
  fun setAppMuted(muted: Boolean) {
    this.muted = muted
  }

  @JvmStatic
  fun setAppVolume(volume: Float) {
    this.volume = volume
  }
}
