/*
 * Holds analytics events until start() is called, then writes each one, built by EventInfoStore,
 * into the database's event table. Events that arrive before start() wait in a queue. Once
 * started, each delivery first drains that queue, so earlier events are inserted before the new
 * one. Properties skip this gate and go straight to EventInfoStore.
 */
package guru.core.analytics.impl

import timber.log.Timber
import guru.core.analytics.data.db.GuruAnalyticsDatabase
import guru.core.analytics.data.model.EventItem
import guru.core.analytics.data.store.EventInfoStore
import app.analytics.AnalyticsOptions
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

internal object EventDispatcher : EventSink {
    // Events delivered before start() are held here
    private val pendingEvents = ConcurrentLinkedQueue<Pair<EventItem,AnalyticsOptions>>()

    /**
     * Set once by start(); deliverEvent reads it to choose between inserting now and queueing.
     */
    private val started: AtomicBoolean = AtomicBoolean(false)

    override fun setProperty(name: String, value: String) {
        EventInfoStore.setCustomParam(name, value)
    }

    override fun deliverEvent(
        item: EventItem,
        options: AnalyticsOptions
    ) {
        if (started.get()) {
            Timber.d("EventDispatcher deliverEvent!")
            // Drained before the new event so that queued events keep their place in order.
            dispatchPendingEvents()
            val eventInfo = EventInfoStore.buildEvent(item, options.priority)
            val eventInfoDao = GuruAnalyticsDatabase.getInstance().eventDao
            eventInfoDao.insert(eventInfo)
        } else {
            Timber.d("EventDispatcher deliverEvent pending!")
            pendingEvents.offer(item to options)
        }
    }

    /**
     * Polls until the queue is empty, so an event that another thread offers during the loop is
     * inserted in the same pass.
     */
    private fun dispatchPendingEvents() {
        Timber.d("EventDispatcher dispatchPendingEvent ${pendingEvents.size}!")
        if (pendingEvents.isNotEmpty()) {
            while (true) {
                val (item, options) = pendingEvents.poll() ?: break
                val eventInfo = EventInfoStore.buildEvent(item, options.priority)
                val eventInfoDao = GuruAnalyticsDatabase.getInstance().eventDao
                eventInfoDao.insert(eventInfo)
            }
        }
    }

    fun start() {
        // compareAndSet lets only the first call drain the queue; later calls do nothing.
        if (started.compareAndSet(false, true)) {
            Timber.d("EventDispatcher started!")
            dispatchPendingEvents()
        }
    }
}
