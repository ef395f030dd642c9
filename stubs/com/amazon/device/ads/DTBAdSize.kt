// Stand-in for an Amazon ad size on a slot (com.amazon.device.ads.DTBAdSize), and its video kind.
package com.amazon.device.ads

open class DTBAdSize(val width: Int, val height: Int, val slotUUID: String) {
  class DTBVideo(width: Int, height: Int, slotUUID: String) : DTBAdSize(width, height, slotUUID)
}
