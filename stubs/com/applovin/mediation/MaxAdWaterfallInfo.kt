// Stand-in for AppLovin MAX's waterfall report (com.applovin.mediation.MaxAdWaterfallInfo).
package com.applovin.mediation

class MaxAdWaterfallInfo(
  val name: String?,
  val testName: String?,
  val latencyMillis: Long,
  val networkResponses: List<MaxNetworkResponseInfo>,
)
