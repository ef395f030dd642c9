package guru.core.analytics.utils

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import entity.EventRecord
import guru.core.analytics.data.store.AppInfoStore

object ApiParamUtils {
    /**
     * The upload body: the app and device info, and each event's stored JSON in the given order.
     */
    fun buildEventParams(entities: List<EventRecord>): JsonObject = JsonObject().apply {
        add("info", GsonUtil.gson.toJsonTree(AppInfoStore.getInfo()))
        add("events", JsonArray().apply { entities.forEach { add(JsonParser.parseString(it.payload)) } })
    }
}
