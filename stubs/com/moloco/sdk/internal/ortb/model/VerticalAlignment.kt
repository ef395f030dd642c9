// Stand-in for the ad SDK's vertical alignment of an ad control.
package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.Serializable

@Serializable
enum class VerticalAlignment { TOP, CENTER, BOTTOM }
