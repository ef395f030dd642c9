// Stand-in for an ad that AppLovin MAX filled (com.applovin.mediation.MaxAd).
package com.applovin.mediation

data class MaxAd(
  val adUnitId: String,
  val format: MaxAdFormat,
  val networkName: String?,
  val networkPlacement: String?,
  val creativeId: String?,
  val placement: String?,
  val revenue: Double,
  val waterfall: MaxAdWaterfallInfo?,
)
