// Stand-in for AppLovin MAX's interstitial ad (com.applovin.mediation.ads.MaxInterstitialAd); see
// MaxFullscreenAd for how it loads and shows.
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.mediation.MaxAdFormat

class MaxInterstitialAd(adUnitId: String, activity: Activity) : MaxFullscreenAd(adUnitId, activity, MaxAdFormat.INTERSTITIAL)
