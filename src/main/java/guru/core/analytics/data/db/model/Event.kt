package guru.core.analytics.data.db.model

import androidx.annotation.Keep
import serialization.Key

@Keep
data class Event(
    @Key("timestamp") val timestamp: Long,
    @Key("event") val event: String,
    @Key("info") val info: Map<String, String>?,
    @Key("param") val param: Map<String, Any>?,
    @Key("properties") val properties: Map<String, String>?,
    @Key("eventId") val eventId: String
)
