/*
 * Decodes Replay from JSON with kotlinx.serialization and checks the field mapping: snake_case
 * keys, enum alignments, hex colour strings turned into Compose colours, and unsigned sizes.
 * control_size and background_color are optional and default to null, while a missing required
 * key, an unknown enum name or a negative unsigned number each make decoding fail.
 */
package com.moloco.sdk.internal.ortb.model

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReplayTest {
    /**
     * The four required keys without braces, so tests can append optional keys or edit values
     * before wrapping them.
     */
    private val required = """"padding": 8, "horizontal_alignment": "END", "vertical_alignment": "TOP", "foreground_color": "#FF0000""""

    @Test
    fun decodesWithItsOptionalFields() {
        val replay = Json.decodeFromString<Replay>("""{$required, "control_size": 32, "background_color": "#80000000"}""")
        assertEquals(8u, replay.padding)
        assertEquals(HorizontalAlignment.END, replay.horizontalAlignment)
        assertEquals(VerticalAlignment.TOP, replay.verticalAlignment)
        assertEquals(Color.Red, replay.foregroundColor)
        assertEquals(32u, replay.controlSize)
        // #80000000 is read as ARGB: alpha 0x80 over black, which equals Color(0x80000000).
        assertEquals(Color(0x80000000), replay.backgroundColor)
    }

    @Test
    fun optionalFieldsDefaultToNull() {
        val replay = Json.decodeFromString<Replay>("{$required}")
        assertNull(replay.controlSize)
        assertNull(replay.backgroundColor)
    }

    @Test
    fun aMissingRequiredFieldOrABadValueFails() {
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString<Replay>("""{"padding": 8, "horizontal_alignment": "END", "vertical_alignment": "TOP"}""")
        }
        assertThrows(SerializationException::class.java) {
            // LEFT is not an alignment name, so decoding fails with SerializationException.
            Json.decodeFromString<Replay>("{${required.replace("\"END\"", "\"LEFT\"")}}")
        }
        assertThrows(IllegalArgumentException::class.java) {
            // -8 cannot be an unsigned padding, and the failure surfaces as
            // IllegalArgumentException.
            Json.decodeFromString<Replay>("{${required.replace("8", "-8")}}")
        }
    }
}
