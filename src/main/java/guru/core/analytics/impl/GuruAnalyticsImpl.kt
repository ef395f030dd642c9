/*
 * Implements the GuruAnalytics entry point. init sets up logging, the database, HTTP headers, an
 * upload engine and optional periodic work; later calls validate names and fan out to sinks.
 * Events and properties pass their checks on the caller's thread. A single background thread then
 * hands each one to every registered sink in list order, EventDispatcher first and the engine
 * second. Identity setters skip the sinks and write EventInfoStore directly. init does its work
 * only on the first call, and calls made before it reach no sink because the list is still empty.
 */
package guru.core.analytics.impl

import android.content.Context
import androidx.annotation.RequiresPermission
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import timber.log.Timber
import entity.UploadStats
import guru.core.analytics.GuruAnalytics
import guru.core.analytics.data.db.GuruAnalyticsDatabase
import guru.core.analytics.data.local.PreferencesManager
import guru.core.analytics.data.model.EventItem
import guru.core.analytics.data.store.AppInfoStore
import guru.core.analytics.data.store.EventInfoStore
import guru.core.analytics.handler.AnalyticsCode
import guru.core.analytics.handler.EventHandler
import guru.core.analytics.log.PersistentTree
import guru.core.analytics.utils.DeviceInfo
import guru.core.analytics.utils.EventNameValidator
import guru.core.analytics.utils.SystemProperties
import http.HttpManager
import app.analytics.AnalyticsInfo
import app.analytics.AnalyticsOptions
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class GuruAnalyticsImpl : GuruAnalytics() {

    /**
     * Assigned near the end of init; until then it is null, so uploadStats reports an empty
     * UploadStats.
     */
    private var engine: EventEngine? = null

    private var debugMode: Boolean = false
    /**
     * compareAndSet on this flag makes init run its body only once; later calls change nothing,
     * even when they pass other arguments.
     */
    private val initialized: AtomicBoolean = AtomicBoolean(false)
    /**
     * One worker thread, so events and properties reach the sinks in the order they were logged,
     * off the caller's thread.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Copy-on-write, so the executor thread iterates over a snapshot while init adds sinks.
     */
    private val sinks: MutableList<EventSink> = CopyOnWriteArrayList()
    override var config = AnalyticsInfo()
        private set
    override val uploadStats: UploadStats
        get() {
            return engine?.getUploadStats() ?: UploadStats()
        }


    @RequiresPermission(
        allOf = [
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE"
        ]
    )
    override fun init(
        context: Context,
        batchLimit: Int?,
        uploadPeriodInSeconds: Long?,
        startUploadDelayInSecond: Long?,
        eventExpiredInDays: Int?,
        debug: Boolean,
        persistableLog: Boolean,
        eventHandlerCallback: ((Int, String) -> Unit)?,
        isInitPeriodicWork: Boolean,
        uploadEventBaseUrl: String?,
        fgEventPeriodInSeconds: Long?,
        xAppId: String?,
        xDeviceInfo: String?,
        mainProcess: String?,
    ) {
        if (initialized.compareAndSet(false, true)) {
            sinks.add(EventDispatcher)
            // The listener passes an empty string wherever the handler gives a null message.
            eventHandlerCallback?.let { EventHandler.INSTANCE.addListener { code, msg -> it(code, msg.orEmpty()) } }
            // The persistent log tree is planted when persistableLog is set, or when the system
            // property debug.guru.analytics.app names this app's package.
            if (SystemProperties.get("debug.guru.analytics.app") == context.packageName || persistableLog) {
                Timber.plant(PersistentTree(context,debug))
            }
            debugMode = debug
            // Keeps the raw arguments, nulls included, not the defaults applied to the engine
            // below.
            config = AnalyticsInfo(debug, batchLimit, eventExpiredInDays, persistableLog, uploadPeriodInSeconds, startUploadDelayInSecond,
                eventHandlerCallback, isInitPeriodicWork, uploadEventBaseUrl, fgEventPeriodInSeconds, xAppId, xDeviceInfo, mainProcess)
            Timber.d(
                "[$VERSION]initialize batchLimit:$batchLimit uploadPeriodInSecond:$uploadPeriodInSeconds" + " startUploadDelayInSecond:$startUploadDelayInSecond eventExpiredInDays:" + "$eventExpiredInDays debug:$debug"
            )

            GuruAnalyticsDatabase.initialize(context.applicationContext)
            AppInfoStore.publishInfo(context)
            HttpManager.setDebug(debug)
            HttpManager.addHeader("X-APP-ID",xAppId)
            HttpManager.addHeader("X-DEVICE-INFO",xDeviceInfo)
            // Defaults are a batch of 25 and an upload period of 60 s. A missing expiry becomes 7,
            // and the expiry is at least 7 days.
            val engine = EventEngine(
                context,
                batchLimit ?: 25,
                uploadPeriodInSeconds ?: 60,
                7.coerceAtLeast(eventExpiredInDays ?: 7),
                uploadEventBaseUrl
            )
            // Started before it joins the sinks, so it is already running by the time the executor
            // first delivers to it.
            engine.startDaemon(startUploadDelayInSecond)
            sinks.add(engine)
            this.engine = engine
            if (isInitPeriodicWork) {
                val currentProcess = DeviceInfo.getCurrentProcessName(context)
                Timber.d("initialize ${mainProcess == currentProcess} currentProcess:${currentProcess} mainProcess:${mainProcess}")
                // Periodic work is scheduled only when no main process is given or this is the main process
                if (mainProcess.isNullOrBlank() || mainProcess == currentProcess) {
                    schedulePeriodicWork(context)
                } else {
                    // In a process other than the main one, the work is not scheduled. Instead, an
                    // error_process event carrying the process name is logged, unless the name
                    // cannot be read.
                    if (!currentProcess.isNullOrBlank()) {
                        val params = LinkedHashMap<String, Any>()
                        params["process"] = currentProcess
                        GuruAnalytics.getInstance().logEvent("error_process", params = params)
                    }
                }
            }
            // Reports the arguments as passed, so null values appear wherever defaults were
            // applied.
            EventHandler.INSTANCE.dispatchMap(
                AnalyticsCode.STATE_INITIALIZED, mapOf(
                    "version_code" to VERSION,
                    "batchLimit" to batchLimit,
                    "uploadPeriodInSecond" to uploadPeriodInSeconds,
                    "startUploadDelayInSecond" to startUploadDelayInSecond,
                    "eventExpiredInDays" to eventExpiredInDays,
                    "debug" to debug
                )
            )
            // Stored only when non-empty, so a missing URL leaves any earlier stored value in
            // place.
            if (!uploadEventBaseUrl.isNullOrEmpty()) {
                PreferencesManager.getInstance(context).uploadEventBaseUrl = uploadEventBaseUrl
            }
        }
    }

    /**
     * Returns the debug flag given to init, and false before init.
     */
    override val isEnabled: Boolean
        get() = debugMode

    private fun deliverEvent(
        item: EventItem,
        options: AnalyticsOptions
    ) {
        Timber.tag("GuruAnalytics").d("deliverEvent ${item.eventName}!")
        // Each sink runs in turn on the executor; EventDispatcher was added first, so it sees each
        // event before the engine does.
        executor.execute { sinks.forEach { it.deliverEvent(item, options) } }
    }

    override fun logEvent(
        eventName: String,
        label: String?,
        subLabel: String?,
        value: Number?,
        params: Map<String, Any>?,
        options: AnalyticsOptions
    ) {
        // A name must be non-blank, at most 128 characters long, start with a character
        // EventNameValidator accepts and contain none it rejects. For example, a 129-character
        // name fails here and throws the message below. Even a name that passes these checks is
        // rejected if it is the reserved name test.
        if (eventName.isNotBlank() && eventName.length <= 128) {
            if (EventNameValidator.isValidFirstChar(eventName[0]) && !EventNameValidator.hasInvalidChar(eventName)) {
                if (reservedEventNames.contains(eventName)) {
                    throw IllegalArgumentException("Event name($eventName) is reserved and cannot be used")
                }
                deliverEvent(EventItem(eventName, label, subLabel, value, params), options)
                return
            }
        }
        // Reached by every name that fails the length or character checks.
        throw IllegalArgumentException("name$eventName must contain 1 to 128 alphanumeric characters.")
    }


    override fun setAdId(adId: String) {
        EventInfoStore.setAdId(adId)
        Timber.d("setAdId:$adId")
    }

    override fun setAdjustId(adjustId: String) {
        EventInfoStore.setAdjustId(adjustId)
        Timber.d("setAdjustId:$adjustId")
    }

    override fun setDeviceId(deviceId: String) {
        EventInfoStore.setDeviceId(deviceId)
        Timber.d("setDeviceId:$deviceId")
    }

    override fun setFirebaseId(firebaseId: String) {
        EventInfoStore.setFirebaseId(firebaseId)
        Timber.d("setFirebaseId:$firebaseId")
    }

    override fun setScreen(screenName: String) {
        EventInfoStore.setScreen(screenName)
        Timber.d("setScreen:$screenName")
    }

    override fun setUid(uid: String) {
        EventInfoStore.setUid(uid)
        Timber.d("setUid:$uid")
    }

    /**
     * Same as setUid, so it does not go through the sinks.
     */
    override fun setUserId(userId: String) = setUid(userId)

    /**
     * These four go through setUserProperty, so they are validated and reach the sinks
     * asynchronously, unlike the identity setters above.
     */
    override fun setChannel(name: String) = setUserProperty("channel", name)

    override fun setUserType(userType: String) = setUserProperty("user_type", userType)

    override fun setCountry(country: String) = setUserProperty("country", country)

    override fun setLanguage(language: String) = setUserProperty("language", language)

    private fun deliverProperty(name: String, value: String) {
        Timber.tag("GuruAnalytics").d("deliverProperty $name = $value")
        executor.execute { sinks.forEach { it.setProperty(name, value) } }
    }

    override fun setUserProperty(key: String, value: String) {
        // Same rules as event names, but at most 24 characters; for example, user_type is 9
        // characters and passes the length check.
        if (key.isNotBlank() && key.length <= 24) {
            if (EventNameValidator.isValidFirstChar(key[0]) && !EventNameValidator.hasInvalidChar(key)) {
                deliverProperty(key, value)
                return
            }
        }
        throw IllegalArgumentException("name$key must contain 1 to 24 alphanumeric characters.")
    }

    override fun getLogDir(context: Context): File? {
        // Any failure in building the tree or finding the file yields null instead of an
        // exception.
        return runCatching {
            PersistentTree(context).logFile()
        }.getOrNull()
    }

    /**
     * Enqueues AnalyticsWorker as unique work named GuruAnalytics and reports it through
     * EventHandler.
     */
    private fun schedulePeriodicWork(context: Context) {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // Runs every 6 h within a 15 min flex window, only while connected. Retries back off
        // linearly from 15 min. KEEP leaves work enqueued by an earlier launch on its schedule.
        val backUpWorkRequest: PeriodicWorkRequest =
            PeriodicWorkRequestBuilder<AnalyticsWorker>(
                6, TimeUnit.HOURS, 15, TimeUnit.MINUTES
            ).setBackoffCriteria(
                BackoffPolicy.LINEAR, 15, TimeUnit.MINUTES
            ).addTag("Analytics").setConstraints(constraints).build()
        Timber.d("initAnalyticsPeriodic")
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("GuruAnalytics", ExistingPeriodicWorkPolicy.KEEP, backUpWorkRequest)

        // These interval strings are fixed text and must be kept in step with the builder values
        // above.
        EventHandler.INSTANCE.dispatchMap(
            AnalyticsCode.PERIODIC_WORK_ENQUEUE, mapOf(
                "repeatInterval" to "6h",
                "flexTimeInterval" to "15m"
            )
        )
    }

    companion object {
        /**
         * logEvent rejects any name in this set with an IllegalArgumentException.
         */
        private val reservedEventNames = setOf("test")
        private val VERSION = "0.2.1.0"
    }
}
