// Stand-in for the ad SDK's serializer of colours, written as "#RRGGBB" or "#AARRGGBB".
package com.moloco.sdk.internal.ortb.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ColorSerializer : KSerializer<Color> {
    override val descriptor = PrimitiveSerialDescriptor("Color", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Color = Color(android.graphics.Color.parseColor(decoder.decodeString()))

    override fun serialize(encoder: Encoder, value: Color) = encoder.encodeString("#%08X".format(value.toArgb()))
}
