// Stand-in for the ad SDK's medium native template. Built without the Compose compiler, it is a
// plain function: it renders by logging what it was given.
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.moloco.sdk.internal.MolocoLogger

fun NativeMedium(modifier: Modifier, data: NativeTemplateBaseData, content: @Composable ColumnScope.() -> Unit) {
    MolocoLogger.debug("NativeMedium", "${describe(modifier)}: ${describe(data.title, data.sponsor, data.icon, data.rating, data.cta)}")
}

internal fun describe(
    title: NativeTemplateBaseData.TextField,
    sponsor: NativeTemplateBaseData.TextField,
    icon: NativeTemplateBaseData.Image,
    rating: NativeTemplateBaseData.Rating,
    cta: NativeTemplateBaseData.CTA,
) = "title=\"${title.text}\" sponsor=\"${sponsor.text}\" icon=${icon.url} rating=${rating.stars}/${rating.maxStars} cta=\"${cta.text}\""

internal fun describe(modifier: Modifier) = modifier.foldIn("Modifier") { text, element -> "$text.${element::class.simpleName}" }
