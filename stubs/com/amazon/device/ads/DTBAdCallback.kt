// Stand-in for Amazon's bid callback (com.amazon.device.ads.DTBAdCallback).
package com.amazon.device.ads

interface DTBAdCallback {
  fun onSuccess(dtbAdResponse: DTBAdResponse)
  fun onFailure(adError: AdError)
}
