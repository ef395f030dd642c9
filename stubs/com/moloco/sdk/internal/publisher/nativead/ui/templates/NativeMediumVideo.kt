// Stand-in for the ad SDK's medium video native template. Built without the Compose compiler, it is
// a plain function: it renders by logging what it was given, the video as its view model's state.
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.ui.Modifier
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel

fun NativeMediumVideo(modifier: Modifier, data: NativeMediumVideoData) {
    val video = data.video.viewModel
    val part = when (val adPart = video.currentAdPart.value) {
        is AdViewModel.AdPart.Linear -> adPart.viewModel.let {
            "linear video ${it.videoUri} from ${it.startFromMillis.value.value} ms, mute=${it.mute.value}, last=${it.isLastAdCreativeToShow}"
        }
    }
    MolocoLogger.debug(
        "NativeMediumVideo",
        "${describe(modifier)}: $part, cta available=${video.ctaAvailable.value}, can replay=${video.canReplay.value}; " +
            describe(data.title, data.sponsor, data.icon, data.rating, data.cta),
    )
}
