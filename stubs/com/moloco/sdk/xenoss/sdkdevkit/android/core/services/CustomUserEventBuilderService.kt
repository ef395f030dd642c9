// Stand-in for the ad renderer kit's custom user event builder service interface, with the user
// interaction types that the native templates' view models take.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

interface CustomUserEventBuilderService {
    sealed class UserInteraction {
        /** Where on the ad the user touched. */
        data class Position(val x: Float, val y: Float) : UserInteraction()

        /** A button drawn over the ad. */
        data class Button(val buttonType: ButtonType) : UserInteraction() {
            enum class ButtonType { CLOSE, SKIP, MUTE, UNMUTE, REPLAY, CTA }
        }
    }
}
