/*
 * Keeps one shared set of listeners and sends every dispatched AnalyticsCode to each of them as
 * its plain Int code plus an optional message string.
 */
package guru.core.analytics.handler

import guru.core.analytics.utils.GsonUtil
import java.util.concurrent.CopyOnWriteArraySet

internal class EventHandler private constructor() {
    private val listeners = CopyOnWriteArraySet<(Int, String?) -> Unit>()

    fun addListener(callback: (Int, String?) -> Unit) {
        listeners.add(callback)
    }

    fun dispatch(code: AnalyticsCode, msg: String? = null) {
        if (listeners.isEmpty()) return
        listeners.forEach { it.invoke(code.code, msg) }
    }

    fun dispatchMap(code: AnalyticsCode, map: Map<String, Any?>?) {
        if (listeners.isEmpty()) return

        // A null or empty map is sent as a null message, and JSON is built only when at least one
        // listener exists.
        dispatch(code, if (map.isNullOrEmpty()) null else GsonUtil.gson.toJson(map))
    }

    companion object {
        val INSTANCE: EventHandler by lazy { EventHandler() }
    }
}
