// Stand-in for the ad SDK's data of a native ad template: its fields, each with its click action,
// and the ad's own actions.
package com.moloco.sdk.internal.publisher.nativead.ui.templates

class NativeTemplateBaseData(
    val title: TextField,
    val sponsor: TextField,
    val icon: Image,
    val rating: Rating,
    val cta: CTA,
    val onImpression: () -> Unit,
    val onPrivacyClick: () -> Unit,
) {
    class TextField(val text: String, val onClick: () -> Unit)

    class Image(val url: String, val onClick: () -> Unit)

    class Rating(val stars: Int, val maxStars: Int, val onClick: () -> Unit)

    class CTA(val text: String, val onClick: () -> Unit)
}
