/*
 * Starts the process-wide GuruAnalytics once against a MockWebServer that records every upload
 * body and can be switched to answer 503. It also collects each callback code and message. The
 * tests then poll the recorded uploads and callbacks for their own events, or drive their own
 * EventEngine and the event DAO directly. The DAO work runs on a separate thread. A test that uses
 * the shared instance calls settled first, so the start-up batch is done before it looks.
 */
package guru.core.analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.analytics.AnalyticsOptions
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import entity.EventRecord
import guru.core.analytics.data.db.GuruAnalyticsDatabase
import guru.core.analytics.data.local.PreferencesManager
import guru.core.analytics.data.model.EventItem
import guru.core.analytics.data.store.EventInfoStore
import guru.core.analytics.handler.AnalyticsCode
import guru.core.analytics.impl.AnalyticsWorker
import guru.core.analytics.impl.EventEngine
import guru.core.analytics.impl.GuruAnalyticsImpl
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * GuruAnalytics is one per process and is set up once, so every test here shares one init against
 * one server; each looks only at the events it logs itself.
 */
@RunWith(RobolectricTestRunner::class)
class GuruAnalyticsTest {
    /**
     * Held in the companion so that every test shares one server, one init and one set of
     * recordings.
     */
    companion object {
        /**
         * The server thread appends while tests read, so copy-on-write lists are used.
         */
        private val uploads = CopyOnWriteArrayList<Pair<RecordedRequest, JsonObject>>()
        private val callbacks = CopyOnWriteArrayList<Pair<Int, String>>()
        /**
         * Volatile because the server's dispatch thread reads it.
         */
        @Volatile
        private var failUploads = false
        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // A failing answer records nothing, so only accepted batches appear in
                    // uploads.
                    if (failUploads) return MockResponse().setResponseCode(503)
                    val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                    uploads += request to body
                    // The answer echoes the batch size; a body with two events answers received 2.
                    return MockResponse().setBody("""{"code":0,"received":${body["events"].asJsonArray.size()}}""")
                }
            }
            start()
        }

        private lateinit var initContext: Context
        /**
         * The first access runs init and logs a user id, a property, a screen and three events.
         * Later accesses return the same instance.
         */
        private val analytics: GuruAnalytics by lazy {
            val analytics = GuruAnalytics.getInstance()
            initContext = ApplicationProvider.getApplicationContext()
            analytics.init(
                initContext, 2, 3600, 1, null, true, true,
                { code, msg -> callbacks += code to msg }, false, server.url("/").toString(), null, "app-1", "device-1", null,
            )
            // Logged before the engine starts, one second after init
            analytics.setUid("u-1")
            analytics.setUserProperty("level", "3")
            analytics.setScreen("shop")
            analytics.logEvent("early_one", params = mapOf("n" to 1, "price" to 2.5, "item" to "sword"))
            analytics.logEvent("early_two", "category", "label", 7)
            analytics.logEvent("early_three")
            analytics
        }

        /** Set up, with the start-up upload done. */
        private fun settled(): GuruAnalytics {
            analytics
            // Waiting for first_open and early_three means the start-up uploads have been received
            // before the test goes on.
            awaitUploaded("first_open")
            awaitUploaded("early_three")
            return analytics
        }

        /**
         * Flattens the events of every accepted body, in the order the batches arrived.
         */
        private fun uploadedEvents() = uploads.flatMap { (_, body) -> body["events"].asJsonArray.map { it.asJsonObject } }

        /**
         * Polls every 100 ms for up to 15 seconds and answers the first uploaded event with that
         * name. If none arrives, it fails with the names that were uploaded.
         */
        private fun awaitUploaded(name: String): JsonObject {
            val end = System.currentTimeMillis() + 15_000
            while (System.currentTimeMillis() < end) {
                uploadedEvents().firstOrNull { it["event"].asString == name }?.let { return it }
                Thread.sleep(100)
            }
            throw AssertionError("$name was not uploaded; uploads: ${uploadedEvents().map { it["event"] }}")
        }

        /** Waits for the callback to come after the first [since] callbacks; answers its message, or null. */
        private fun awaitCallback(code: AnalyticsCode, since: Int = 0): String? {
            val end = System.currentTimeMillis() + 15_000
            while (System.currentTimeMillis() < end) {
                // Skipping the first since entries ignores matching callbacks from earlier tests.
                // For example, with since = 5, only the sixth and later entries are checked.
                callbacks.drop(since).firstOrNull { it.first == code.code }?.let { return it.second }
                Thread.sleep(100)
            }
            return null
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val dao get() = GuruAnalyticsDatabase.getInstance().eventDao

    private fun store(name: String, ageMs: Long = 0): EventRecord {
        // Moves the timestamp back by ageMs so a record can be made to look old; the expiry test
        // passes 8 days.
        val record = EventInfoStore.buildEvent(EventItem(name)).let { it.copy(timestamp = it.timestamp - ageMs) }
        // The test runs on Robolectric's main thread, where Room refuses queries, so the insert
        // runs on its own thread, which is joined.
        thread { dao.insert(record) }.join()
        return record
    }

    private fun <T> offMainThread(block: () -> T): T {
        var result: T? = null
        // Runs the block on its own thread for the same reason as store. The block must return a
        // non-null value.
        thread { result = block() }.join()
        return result!!
    }

    @Test
    fun setUpStoresEventsLoggedBeforeTheStartAndUploadsThemInOrderInBatches() {
        analytics
        val one = awaitUploaded("early_one")
        awaitUploaded("early_three")
        val names = uploadedEvents().map { it["event"].asString }
        assertTrue(names.indexOf("early_one") < names.indexOf("early_two") && names.indexOf("early_two") < names.indexOf("early_three"))
        assertEquals("""{"n":{"i":1},"price":{"d":2.5},"item":{"s":"sword"},"screen_name":{"s":"shop"}}""", one["param"].toString())
        assertEquals("u-1", one["info"].asJsonObject["uid"].asString)
        assertEquals("3", one["properties"].asJsonObject["level"].asString)
        val two = uploadedEvents().first { it["event"].asString == "early_two" }["param"].toString()
        assertEquals("""{"item_category":{"s":"category"},"item_name":{"s":"label"},"value":{"i":7},"screen_name":{"s":"shop"}}""", two)
        assertTrue(uploads.all { (_, body) -> body["events"].asJsonArray.size() <= 2 })
        assertEquals("app-1", uploads.first().first.getHeader("X-APP-ID"))
        assertEquals("ANDROID", uploads.first().second["info"].asJsonObject["platform"].asString)
        awaitCallback(AnalyticsCode.UPLOAD_SUCCESS)
        assertTrue(analytics.uploadStats.uploaded >= 3)
    }

    @Test
    fun theLogFileThatGetLogDirNamesKeepsTheLogLines() {
        settled().logEvent("log_probe")
        val log = analytics.getLogDir(initContext)!!
        val end = System.currentTimeMillis() + 5_000
        // The log is written asynchronously, so the test waits up to 5 seconds for the line to
        // appear.
        while (!(log.exists() && log.readText().contains("deliverEvent log_probe!")) && System.currentTimeMillis() < end) Thread.sleep(100)
        assertTrue(log.readText().contains("deliverEvent log_probe!"))
    }

    @Test
    fun firstOpenIsLoggedOnceWithPriorityZero() {
        settled()
        // Asking a second engine to send first_open again must not add a callback or an upload.
        // The 500 ms sleep gives it time to do so if it were going to.
        EventEngine(context).sendFirstOpenEvent()
        Thread.sleep(500)
        assertEquals(1, callbacks.count { it.first == AnalyticsCode.EVENT_FIRST_OPEN.code })
        assertEquals(1, uploadedEvents().count { it["event"].asString == "first_open" })
    }

    @Test
    fun eventAndPropertyNamesFollowTheRules() {
        // Rejected names include empty or blank names, names of 129 characters, names starting
        // with a digit or underscore, names with a hyphen or space, and "test".
        for (name in listOf("", "  ", "a".repeat(129), "1st", "_x", "bad-name", "with space", "test")) {
            assertThrows(name, IllegalArgumentException::class.java) { GuruAnalytics.getInstance().logEvent(name) }
        }
        // User property names of 25 characters, or starting with a digit, are rejected too.
        assertThrows(IllegalArgumentException::class.java) { GuruAnalytics.getInstance().setUserProperty("k".repeat(25), "v") }
        assertThrows(IllegalArgumentException::class.java) { GuruAnalytics.getInstance().setUserProperty("9lives", "v") }
    }

    @Test
    fun priorityZeroUploadsAtOnceWhileOtherEventsWaitForTheirBatch() {
        settled()
        // This engine is given 100 and 3600, and under those settings the default-priority event
        // is still not uploaded 1.5 seconds after delivery. Delivering a priority 0 event starts
        // an upload at once, and the waiting event follows.
        val engine = EventEngine(context, 100, 3600, 7, server.url("/").toString())
        engine.startDaemon(0)
        Thread.sleep(1000)
        store("waits")
        engine.deliverEvent(EventItem("waits"), AnalyticsOptions())
        Thread.sleep(1500)
        assertFalse(uploadedEvents().any { it["event"].asString == "waits" })
        store("urgent")
        engine.deliverEvent(EventItem("urgent"), AnalyticsOptions(0))
        awaitUploaded("urgent")
        awaitUploaded("waits")
    }

    @Test
    fun aFailedUploadKeepsTheEventsAndReleasesThemLaterThenASuccessDeletesThem() {
        settled()
        // The TestScheduler replaces the computation scheduler, so timed Rx work only runs when
        // the test advances the clock.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            failUploads = true
            val since = callbacks.size
            val kept = store("kept")
            val engine = EventEngine(context, 2, 3600, 7, server.url("/").toString())
            engine.startDaemon(0)
            // The engine uploads kept at start, and the 503 answer reaches the callback as HTTP
            // 503 Server Error.
            assertEquals("HTTP 503 Server Error", awaitCallback(AnalyticsCode.UPLOAD_FAIL, since))
            // kept is still marked after the failed upload, so a load does not hand it out.
            assertFalse(offMainThread { dao.loadAndMarkEvents(500) }.any { it.id == kept.id })
            // Advancing 30 seconds releases the events that the failed upload had marked.
            thread { clock.advanceTimeBy(30, TimeUnit.SECONDS) }.join()
            failUploads = false
            engine.deliverEvent(EventItem("kept"), AnalyticsOptions(0))
            awaitUploaded("kept")
            Thread.sleep(500)
            // Once the upload succeeds, kept is deleted, so even after a reset no load finds it.
            offMainThread { dao.resetEvents(listOf(kept)) }
            assertFalse(offMainThread { dao.loadAndMarkEvents(500) }.any { it.id == kept.id })
        } finally {
            failUploads = false
            // A null handler restores the default computation scheduler for the other tests.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    @Test
    fun validationDeletesEventsOlderThanTheExpiryAndCountsThem() {
        settled()
        // The record is 8 days old, which is past the engine's 7-day expiry.
        val old = store("expired_event", TimeUnit.DAYS.toMillis(8))
        val engine = EventEngine(context, eventExpiredInDays = 7)
        val deletedBefore = engine.getUploadStats().deleted
        val since = callbacks.size
        // Validation runs as the engine starts; its uploads wait an hour.
        engine.startDaemon(3600)
        // The DELETE_EXPIRED callback and the grown deleted count show the validation ran. The
        // reset and load afterwards show the record is gone.
        assertNotNull(awaitCallback(AnalyticsCode.DELETE_EXPIRED, since))
        assertTrue(engine.getUploadStats().deleted > deletedBefore)
        offMainThread { dao.resetEvents(listOf(old)) }
        assertFalse(offMainThread { dao.loadAndMarkEvents(500) }.any { it.id == old.id })
    }

    @Test
    fun withNoUploadUrlGivenNorStoredAnUploadFailsAndTheEventsStay() {
        settled()
        val preferences = PreferencesManager.getInstance(context)
        val url = preferences.uploadEventBaseUrl
        // Clearing the stored URL leaves the engine with no upload URL from either source; the
        // finally block restores the old value.
        preferences.uploadEventBaseUrl = ""
        try {
            // The engine that a Builder set-up starts: the Builder has no URL setter.
            val engine = EventEngine(context)
            engine.startDaemon(0)
            Thread.sleep(1000)
            val since = callbacks.size
            val waiting = store("no_url")
            engine.deliverEvent(EventItem("no_url"), AnalyticsOptions(0))
            // The upload fails with a message naming the missing URL. The event stays, so after a
            // reset a load finds it again.
            assertTrue(awaitCallback(AnalyticsCode.UPLOAD_FAIL, since).orEmpty().contains("No upload URL"))
            offMainThread { dao.resetEvents(listOf(waiting)) }
            assertTrue(offMainThread { dao.loadAndMarkEvents(500) }.any { it.id == waiting.id })
        } finally {
            preferences.uploadEventBaseUrl = url
        }
    }

    @Test
    fun aLaterLaunchKeepsThePeriodicWorkEnqueuedByAnEarlierOne() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // What each launch's init runs when it sets up the periodic work
        val schedule = GuruAnalyticsImpl::class.java.getDeclaredMethod("schedulePeriodicWork", Context::class.java).apply { isAccessible = true }
        // Answers the ids of the unfinished work under the unique name GuruAnalytics.
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("GuruAnalytics").get().filter { !it.state.isFinished }.map { it.id } }
        schedule.invoke(GuruAnalyticsImpl(), context)
        val first = work()
        schedule.invoke(GuruAnalyticsImpl(), context)
        assertEquals(1, first.size)
        // The second scheduling leaves exactly the same single work item in place.
        assertEquals(first, work())
    }

    @Test
    fun thePeriodicWorkerUploadsWhatIsStored() {
        settled()
        store("for_worker")
        val worker = TestListenableWorkerBuilder<AnalyticsWorker>(context).build()
        // The worker's work, awaited with blockingGet, must succeed and upload the stored event.
        assertEquals(ListenableWorker.Result.success(), worker.createWork().blockingGet())
        awaitUploaded("for_worker")
    }
}
