/*
 * Describes one analytics event for Gson with snake_case JSON names; only the event name is
 * required, and null optional fields are left out when EventInfoStore.buildEvent builds params.
 */
package guru.core.analytics.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventItem(
    @SerializedName("event_name") val eventName: String,
    @SerializedName("item_category") val itemCategory: String? = null,
    @SerializedName("item_name") val itemName: String? = null,
    @SerializedName("value") val value: Number? = null,
    @SerializedName("params") val params: Map<String, Any>? = null
)
