// Stand-in for the ad SDK's horizontal alignment of an ad control.
package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.Serializable

@Serializable
enum class HorizontalAlignment { START, CENTER, END }
