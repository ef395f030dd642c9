// Stand-in for AppLovin MAX's banner listener (com.applovin.mediation.MaxAdViewAdListener).
package com.applovin.mediation

interface MaxAdViewAdListener : MaxAdListener {
  fun onAdExpanded(ad: MaxAd?)
  fun onAdCollapsed(ad: MaxAd?)
}
