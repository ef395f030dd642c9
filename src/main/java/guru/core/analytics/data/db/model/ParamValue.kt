package guru.core.analytics.data.db.model

import androidx.annotation.Keep
import serialization.Key

/**
 * All fields default to null, so ParamValue() holds no value.
 */
@Keep
data class ParamValue(
    @Key("s") val s: String? = null,
    @Key("i") val i: Long? = null,
    @Key("d") val d: Double? = null
)
