// Stand-in for the ad renderer kit's view model of a linear (video) ad part.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import kotlinx.coroutines.flow.StateFlow

interface LinearViewModel {
    val startFromMillis: StateFlow<ValueWrapper<Long>>
    val videoUri: String
    val isLastAdCreativeToShow: Boolean
    val mute: StateFlow<Boolean>
    val icon: StateFlow<Any?>
    val canSkipAfterSeconds: StateFlow<Any?>

    fun onError(error: String?)

    fun onProgress(progress: PlaybackProgress?)

    fun onIsPlaying(isPlaying: Boolean)

    fun onMuteChange(muted: Boolean)

    fun onClickThrough(position: CustomUserEventBuilderService.UserInteraction.Position)

    fun onSkip()

    fun onDisplayStarted()

    fun onIconDisplayed()

    fun onButtonUnRendered(buttonType: CustomUserEventBuilderService.UserInteraction.Button.ButtonType)

    fun onButtonRendered(button: CustomUserEventBuilderService.UserInteraction.Button)

    fun onIconClick()
}
