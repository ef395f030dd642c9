// Stand-in for the ad SDK's ORTB bid response: seats, each with its bids.
package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.Serializable

@Serializable
class BidResponse(val seatbid: List<SeatBid>) {
    @Serializable
    class SeatBid(val bid: List<Bid>)
}
