package guru.core.analytics.data.model

import androidx.annotation.Keep
import json.JsonName

/**
 * Keeps the class and fields from being stripped or renamed by shrinking.
 */
@Keep
data class EventItem(
    @JsonName("event_name") val eventName: String,
    @JsonName("item_category") val itemCategory: String? = null,
    @JsonName("item_name") val itemName: String? = null,
    @JsonName("value") val value: Number? = null,
    @JsonName("params") val params: Map<String, Any>? = null
)
