// Stand-in for AppLovin MAX's ad formats (com.applovin.mediation.MaxAdFormat), with the size each fills.
package com.applovin.mediation

class MaxAdFormat private constructor(val label: String, internal val width: Int, internal val height: Int) {
  companion object {
    @JvmField val BANNER = MaxAdFormat("BANNER", 320, 50)
    @JvmField val INTERSTITIAL = MaxAdFormat("INTER", 320, 480)
    @JvmField val REWARDED = MaxAdFormat("REWARDED", 320, 480)
  }
}
