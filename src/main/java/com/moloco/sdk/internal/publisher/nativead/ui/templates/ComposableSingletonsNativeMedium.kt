/*
 * Holds two fixed composable lambdas. The first is an empty ColumnScope content block. The second
 * renders NativeMedium with hard-coded text, image, rating and call-to-action data, and every
 * callback in that data does nothing.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsNativeMedium {
    /**
     * This is an empty content slot. lambda2 passes it as the last argument of NativeMedium, so
     * the ColumnScope slot adds nothing to the layout.
     */
    @JvmField
    val lambda1: (@Composable ColumnScope.() -> Unit) = {}

    // Sample ad content rendered at a fixed 300x250 size.
    @JvmField
    val lambda2: (@Composable () -> Unit) = {
        NativeMedium(
            Modifier.size(300.dp, 250.dp),
            NativeTemplateBaseData(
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
            lambda1,
        )
    }
}
