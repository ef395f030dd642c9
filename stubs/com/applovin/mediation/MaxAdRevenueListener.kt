// Stand-in for AppLovin MAX's revenue listener (com.applovin.mediation.MaxAdRevenueListener).
package com.applovin.mediation

interface MaxAdRevenueListener {
  fun onAdRevenuePaid(ad: MaxAd?)
}
