// Stand-in for AppLovin MAX's ad listener (com.applovin.mediation.MaxAdListener).
package com.applovin.mediation

interface MaxAdListener {
  fun onAdLoaded(ad: MaxAd?)
  fun onAdLoadFailed(adUnitId: String?, err: MaxError)
  fun onAdDisplayed(ad: MaxAd?)
  fun onAdDisplayFailed(ad: MaxAd?, err: MaxError)
  fun onAdClicked(ad: MaxAd?)
  fun onAdHidden(ad: MaxAd?)
}
