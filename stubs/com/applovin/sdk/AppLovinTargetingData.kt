// Stand-in for AppLovin's targeting data (com.applovin.sdk.AppLovinTargetingData): the keywords the
// app hands to the ad server.
package com.applovin.sdk

class AppLovinTargetingData {
  private var given: List<String>? = null
  val keywords: List<String>?
    get() = given

  fun setKeywords(keywords: List<String>?) {
    given = keywords
  }

  fun clearAll() {
    given = null
  }
}
