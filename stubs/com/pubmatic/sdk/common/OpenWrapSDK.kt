// Stand-in for PubMatic's OpenWrap SDK entry point (com.pubmatic.sdk.common.OpenWrapSDK), with the
// obfuscated name b(...) kept as the plug-in calls it: it takes the application info (k7.c_2).
package com.pubmatic.sdk.common

import k7.c_2

object OpenWrapSDK {
  var applicationInfo: c_2? = null
    private set

  @JvmStatic
  fun b(info: c_2) {
    applicationInfo = info
  }
}
