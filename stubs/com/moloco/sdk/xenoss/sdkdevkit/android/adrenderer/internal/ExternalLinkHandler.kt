// Stand-in for the ad renderer kit's handler of the links that an ad opens when clicked.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

fun interface ExternalLinkHandler {
    fun openLink(url: String)
}
