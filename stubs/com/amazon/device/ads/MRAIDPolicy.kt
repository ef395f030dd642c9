// Stand-in for Amazon's MRAID policies (com.amazon.device.ads.MRAIDPolicy).
package com.amazon.device.ads

enum class MRAIDPolicy { CUSTOM }
