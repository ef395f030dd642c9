// Stand-in for one network's answer in a MAX waterfall (com.applovin.mediation.MaxNetworkResponseInfo).
package com.applovin.mediation

class MaxNetworkResponseInfo(
  val mediatedNetwork: String,
  val latencyMillis: Long,
  val credentials: Map<String, String>,
  val error: MaxError?,
)
