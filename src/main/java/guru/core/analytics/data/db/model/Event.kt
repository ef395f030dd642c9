/*
 * Gson form of one analytics event, holding a timestamp, name and id, plus optional info, param
 * and properties maps under fixed JSON keys.
 */
package guru.core.analytics.data.db.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Event(
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("event") val event: String,
    @SerializedName("info") val info: Map<String, String>?,
    @SerializedName("param") val param: Map<String, Any>?,
    @SerializedName("properties") val properties: Map<String, String>?,
    @SerializedName("eventId") val eventId: String
)
