// Stand-in for the ad SDK's data of the medium video native template: a video and the base fields.
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel

class NativeMediumVideoData(
    val video: Video,
    val title: NativeTemplateBaseData.TextField,
    val sponsor: NativeTemplateBaseData.TextField,
    val icon: NativeTemplateBaseData.Image,
    val rating: NativeTemplateBaseData.Rating,
    val cta: NativeTemplateBaseData.CTA,
    val onImpression: () -> Unit,
    val onPrivacyClick: () -> Unit,
) {
    class Video(val viewModel: AdViewModel, val onClick: () -> Unit)
}
