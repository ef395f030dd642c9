// Stand-in for the ad SDK's publisher API: what a native ad asks of the ORTB request. The files name
// only the nested type.
package com.moloco.sdk.publisher

object NativeAdOrtbRequestRequirements {
    class Requirements
}
