// Stand-in for the ad renderer kit's native banner renderer. It shows the view that the provider
// makes from the markup (macros substituted), reports the show once attached to a window, and on a
// click opens the markup's "link" through the link handler and reports the click.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import android.content.Context
import android.widget.FrameLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class NativeBanner(
    context: Context,
    private val customUserEventBuilderService: CustomUserEventBuilderService,
    adm: String,
    nativeAdViewProvider: NativeAdViewProvider,
    externalLinkHandler: ExternalLinkHandler,
    substituteMacros: (String) -> String,
) : FrameLayout(context) {
    var adShowListener: NativeAdShowListener? = null

    /** The ad markup as shown, with its macros substituted; it must be a JSON object. */
    val markup: String = substituteMacros(adm)

    private val link: String? = Json.parseToJsonElement(markup).jsonObject["link"]?.jsonPrimitive?.content

    init {
        val adView = nativeAdViewProvider.createAdView(context, markup)
        adView.setOnClickListener {
            link?.let(externalLinkHandler::openLink)
            adShowListener?.onClick()
        }
        addView(adView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adShowListener?.onShowSuccess()
    }

    fun destroy() {
        adShowListener = null
        removeAllViews()
    }
}
