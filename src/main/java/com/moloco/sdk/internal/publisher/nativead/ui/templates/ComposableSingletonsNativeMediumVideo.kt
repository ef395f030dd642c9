/*
 * Builds a fixed composable that renders NativeMediumVideo from an inline AdViewModel stub plus
 * the same hard-coded text, image, rating and call-to-action data. The stub exposes a single
 * Linear ad part whose LinearViewModel supplies a video URI and constant state flows. Every event
 * callback on both objects has an empty body, so playback, clicks, skips, closes and replays
 * change none of the stub's flows.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsNativeMediumVideo {
    // Sample video ad content rendered at a fixed 300x250 size.
    @JvmField
    val lambda1: (@Composable () -> Unit) = {
        val adViewModel =
            object : AdViewModel {
                // The close delay and button render events are ignored, so no button state is
                // tracked.
                override fun onCloseDelayPassed() {
                }

                override fun onButtonUnRendered(buttonType: CustomUserEventBuilderService.UserInteraction.Button.ButtonType) {
                }

                override fun onButtonRendered(button: CustomUserEventBuilderService.UserInteraction.Button) {
                }

                // Starts false, and nothing in the stub sets it, because onReplay is empty.
                override val canReplay: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)
                // Null means no close action is set, and no callback here ever assigns one.
                override val closeAction: MutableStateFlow<AdViewModel.CloseAction?> = MutableStateFlow<AdViewModel.CloseAction?>(null)
                // Stays true for the whole life of the stub, because onCTA does not touch it.
                override val ctaAvailable: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(true)
                // This is the only ad part. No callback updates this flow, so it never moves away
                // from the Linear part built here.
                override val currentAdPart: MutableStateFlow<AdViewModel.AdPart> =
                    MutableStateFlow<AdViewModel.AdPart>(
                        AdViewModel.AdPart.Linear(
                            object : LinearViewModel {
                                // Declared as a read-only StateFlow but backed by a
                                // MutableStateFlow. The start position is 0 ms, wrapped in
                                // ValueWrapper.
                                override val startFromMillis: StateFlow<ValueWrapper<Long>> = MutableStateFlow<ValueWrapper<Long>>(ValueWrapper(0L))
                                // Fixed video address for the single linear creative.
                                override val videoUri: String = "https://file-examples.com/storage/fee472ce6e64b122ba0c8b3/2017/04/file_example_MP4_640_3MG.mp4"
                                // True, so this creative is flagged as the last one to show.
                                override val isLastAdCreativeToShow: Boolean = true
                                // Starts muted, and onMuteChange is empty, so this flow stays true
                                // even after a mute change is reported.
                                override val mute: StateFlow<Boolean> = MutableStateFlow<Boolean>(true)
                                // Null icon, typed Any?, and no emission ever replaces it.
                                override val icon: StateFlow<Any?> = MutableStateFlow<Any?>(null)
                                // Also null and never updated, since onSkip and the other
                                // callbacks are empty.
                                override val canSkipAfterSeconds: StateFlow<Any?> = MutableStateFlow<Any?>(null)

                                // Playback reports such as errors, progress and play state are
                                // accepted and dropped.
                                override fun onError(error: String?) {
                                }

                                override fun onProgress(progress: PlaybackProgress?) {
                                }

                                override fun onIsPlaying(isPlaying: Boolean) {
                                }

                                override fun onMuteChange(muted: Boolean) {
                                }

                                // Click-through, skip, display and icon events are likewise
                                // ignored.
                                override fun onClickThrough(position: CustomUserEventBuilderService.UserInteraction.Position) {
                                }

                                override fun onSkip() {
                                }

                                override fun onDisplayStarted() {
                                }

                                override fun onIconDisplayed() {
                                }

                                override fun onButtonUnRendered(buttonType: CustomUserEventBuilderService.UserInteraction.Button.ButtonType) {
                                }

                                override fun onButtonRendered(button: CustomUserEventBuilderService.UserInteraction.Button) {
                                }

                                override fun onIconClick() {
                                }
                            },
                        ),
                    )

                // Close, CTA and replay do nothing, so every flow above keeps its initial value.
                override fun onClose() {
                }

                override fun onCTA() {
                }

                override fun onReplay() {
                }
            }

        NativeMediumVideo(
            Modifier.size(300.dp, 250.dp),
            NativeMediumVideoData(
                NativeMediumVideoData.Video(adViewModel, {}),
                NativeTemplateBaseData.TextField("Bubble Pop! Puzzle Game Legend", {}),
                NativeTemplateBaseData.TextField("Example Studio", {}),
                NativeTemplateBaseData.Image(
                    "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTJGMIttEjf8B1rP9xaWUviUNJBuGjpTCc-7GpRW5Ue&s",
                    {},
                ),
                NativeTemplateBaseData.Rating(4, 5, {}),
                NativeTemplateBaseData.CTA("Download Now", {}),
                {},
                {},
            ),
        )
    }
}
