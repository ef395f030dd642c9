@file:JvmName("NativeBannerImplKt")

package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.substituteMacroses
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdShowListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.VastAdShowListener

/**
 * Creates a [NativeAdShowListener] that just relays all events to the targeted
 * [VastAdShowListener] (nothing more nothing less).
 * */
internal fun createNativeBannerAdShowListener(
    basedOnThisVastAdShowListener: VastAdShowListener
): NativeAdShowListener = object : NativeAdShowListener, VastAdShowListener by basedOnThisVastAdShowListener {
    // empty, just relay everything to the basedOnThisVastAdShowListener
}

/**
 * Substitutes Moloco auction price macros with the actual auction price.
 *
 * @param price Actual auction price from the Moloco bid response.
 *
 * @return String with the macros substituted, or the original string on error.
 */
fun String.substituteAuctionPrice(price: Float?): String {
    // Starts as the unmodified input, so a failed substitution returns the string unchanged.
    var escapedStr = this
    try {
        // Auction price
        escapedStr = escapedStr.substituteMacroses(price)
    } catch (e: Exception) {
        // Errors are logged, not rethrown, so a bad macro never fails the caller.
        MolocoLogger.error(message = "String.substituteAuctionPrice() error", cause = e)
    }
    return escapedStr
}
