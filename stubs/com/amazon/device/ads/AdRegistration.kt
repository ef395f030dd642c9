// Stand-in for Amazon Publisher Services' registration (com.amazon.device.ads.AdRegistration): it
// keeps the app key that bids need. The MRAID, geo-location and logging settings have nothing to
// act on in this stand-in, which makes no creatives.
package com.amazon.device.ads

import android.content.Context

class AdRegistration private constructor(val appKey: String) {
  companion object {
    internal var instance: AdRegistration? = null
      private set

    @JvmStatic
    fun getInstance(appKey: String, context: Context): AdRegistration =
      instance?.takeIf { it.appKey == appKey } ?: AdRegistration(appKey).also { instance = it }

    @JvmStatic
    fun setAdNetworkInfo(info: DTBAdNetworkInfo) {}

    @JvmStatic
    fun setMRAIDSupportedVersions(versions: Array<String>) {}

    @JvmStatic
    fun setMRAIDPolicy(policy: MRAIDPolicy) {}

    @JvmStatic
    fun useGeoLocation(enabled: Boolean) {}

    @JvmStatic
    fun enableLogging(enabled: Boolean) {}
  }
}
