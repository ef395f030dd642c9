// Stand-in for Amazon's bid (com.amazon.device.ads.DTBAdResponse): the size and slot it bids on.
package com.amazon.device.ads

class DTBAdResponse internal constructor(val adSize: DTBAdSize)
