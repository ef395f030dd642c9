// Stand-in for the ad renderer kit's view model of a video ad: its state and the user's actions.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import kotlinx.coroutines.flow.StateFlow

interface AdViewModel {
    val canReplay: StateFlow<Boolean>
    val closeAction: StateFlow<CloseAction?>
    val ctaAvailable: StateFlow<Boolean>
    val currentAdPart: StateFlow<AdPart>

    fun onCloseDelayPassed()

    fun onButtonUnRendered(buttonType: CustomUserEventBuilderService.UserInteraction.Button.ButtonType)

    fun onButtonRendered(button: CustomUserEventBuilderService.UserInteraction.Button)

    fun onClose()

    fun onCTA()

    fun onReplay()

    /** The files name only the type. */
    class CloseAction

    sealed class AdPart {
        data class Linear(val viewModel: LinearViewModel) : AdPart()
    }
}
