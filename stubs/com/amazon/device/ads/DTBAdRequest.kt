// Stand-in for Amazon's bid request (com.amazon.device.ads.DTBAdRequest). The rule: a bid fails
// when AdRegistration has no app key yet, or when the slot id is not a UUID (no such slot);
// otherwise Amazon bids on the first size. The answer comes on the main thread.
package com.amazon.device.ads

import android.os.Handler
import android.os.Looper

class DTBAdRequest {
  private var sizes: List<DTBAdSize> = emptyList()

  fun setSizes(vararg sizes: DTBAdSize) {
    this.sizes = sizes.toList()
  }

  fun loadAd(callback: DTBAdCallback) {
    val size = sizes.first()
    val error = when {
      AdRegistration.instance == null -> "Amazon SDK is not initialized: no app key"
      !SLOT_ID.matches(size.slotUUID) -> "No ad for slot ${size.slotUUID}"
      else -> null
    }
    Handler(Looper.getMainLooper()).post {
      if (error == null) callback.onSuccess(DTBAdResponse(size)) else callback.onFailure(AdError(error))
    }
  }

  private companion object {
    val SLOT_ID = Regex("[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}")
  }
}
