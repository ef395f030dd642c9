// Stand-in for the ad SDK's ORTB bid: the price paid and the ad markup.
package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.Serializable

@Serializable
class Bid(val price: Float? = null, val adm: String)
