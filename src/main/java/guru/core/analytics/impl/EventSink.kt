/*
 * Receives events and user properties fanned out by GuruAnalyticsImpl; EventDispatcher and
 * EventEngine implement it.
 */
package guru.core.analytics.impl

import guru.core.analytics.data.model.EventItem
import app.analytics.AnalyticsOptions

internal interface EventSink {
    fun setProperty(name: String, value: String)
    fun deliverEvent(
        item: EventItem, options: AnalyticsOptions
    )
}
