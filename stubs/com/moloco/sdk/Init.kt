// Stand-in for the ad SDK's init protocol messages: the init response and its serving region.
package com.moloco.sdk

object Init {
    data class SDKInitResponse(val region: Region) {
        /** UNRECOGNIZED is a value the server may send that this SDK has no mapping for. */
        enum class Region { US, EU, ASIA, INDIA, UNRECOGNIZED }
    }
}
