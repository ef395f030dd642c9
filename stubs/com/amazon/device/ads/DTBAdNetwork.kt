// Stand-in for Amazon's mediating-network names (com.amazon.device.ads.DTBAdNetwork).
package com.amazon.device.ads

enum class DTBAdNetwork { MAX }
