/*
 * Describes where a replay control sits and what colors it uses, reading snake_case keys and
 * handling Compose Color fields through ColorSerializer.
 */
package com.moloco.sdk.internal.ortb.model

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Padding, both alignments and foregroundColor have no defaults and must be present; controlSize
 * and backgroundColor may be omitted and become null.
 */
@Serializable
internal class Replay(
    val padding: UInt,
    @SerialName("horizontal_alignment")
    val horizontalAlignment: HorizontalAlignment,
    @SerialName("vertical_alignment")
    val verticalAlignment: VerticalAlignment,
    @Serializable(ColorSerializer::class)
    @SerialName("foreground_color")
    val foregroundColor: Color,
    @SerialName("control_size")
    val controlSize: UInt? = null,
    @Serializable(ColorSerializer::class)
    @SerialName("background_color")
    val backgroundColor: Color? = null,
)
