// Stand-in for Amazon's mediating-network info (com.amazon.device.ads.DTBAdNetworkInfo).
package com.amazon.device.ads

class DTBAdNetworkInfo(network: DTBAdNetwork)
