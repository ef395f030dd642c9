// Stand-in for the ad SDK's macro substitution: puts the auction price in place of its macro.
package com.moloco.sdk.internal

const val AUCTION_PRICE_MACRO = "\${AUCTION_PRICE}"

/** Throws IllegalArgumentException when the string holds the macro and there is no price for it. */
fun String.substituteMacroses(price: Float?): String =
    if (!contains(AUCTION_PRICE_MACRO)) {
        this
    } else {
        replace(AUCTION_PRICE_MACRO, requireNotNull(price) { "No auction price for $AUCTION_PRICE_MACRO" }.toString())
    }
