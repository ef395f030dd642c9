/*
 * Counts delivered events and uploads stored events to the server in batches. startDaemon acts
 * only on its first call: it deletes expired events and, after an optional delay, starts polling.
 * Polling merges size-or-time buffers of event ticks with explicit upload signals and pairs them
 * with the latest network state. While connected, it calls uploadEvents, which loads up to 500
 * events from the DAO, splits them into batchLimit-sized lists and uploads them one after another.
 * Successful batches are deleted and failed ones are reset, while PreferencesManager keeps the
 * totals that getUploadStats reads.
 */
package guru.core.analytics.impl

import ac.GuruRepository
import ac.RepositoryModule
import android.content.Context
import entity.EventRecord
import entity.UploadStats
import guru.core.analytics.GuruAnalytics
import guru.core.analytics.data.db.GuruAnalyticsDatabase
import guru.core.analytics.data.local.PreferencesManager
import guru.core.analytics.data.model.EventItem
import guru.core.analytics.handler.AnalyticsCode
import guru.core.analytics.handler.EventHandler
import guru.core.analytics.utils.ApiParamUtils
import guru.core.analytics.utils.Clock
import app.analytics.AnalyticsOptions
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class EventEngine(
    private val context: Context,
    private val batchLimit: Int = 25,
    private val uploadPeriodInSeconds: Long = 60,
    private val eventExpiredInDays: Int = 7,
    private val uploadEventBaseUrl: String? = null,
) : EventSink {

    companion object {
        /**
         * Both schedulers are single-threaded and live in the companion, so every EventEngine
         * instance shares them.
         */
        private val workerScheduler = Schedulers.from(Executors.newSingleThreadExecutor())
        private val ioScheduler = Schedulers.from(Executors.newSingleThreadExecutor())

        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        /**
         * Messages are written only while GuruAnalytics reports itself enabled; logEntity has no
         * such check, so uploadEvents tests isEnabled before calling it.
         */
        fun log(message: String, vararg args: Any) {
            if (GuruAnalytics.getInstance().isEnabled) {
                Timber.tag("UploadEvents").d(message, *args)
            }
        }

        fun logEntity(entity: EventRecord) {
            Timber.log(
                10000,
                "[${dateFormat.format(entity.timestamp)}] ${entity.eventName} ${entity.payload}"
            )
        }
    }

    private val guruRepository: GuruRepository by lazy {
        RepositoryModule.provideGuruRepository(context.applicationContext, uploadEventBaseUrl)
    }
    private val preferencesManager: PreferencesManager by lazy {
        PreferencesManager.getInstance(context)
    }

    private val lifecycleMonitor = AppLifecycleMonitor(context)

    private var disposables = CompositeDisposable()

    /**
     * Values on eventSubject only count events; the buffer in startPollingEvents turns them into
     * triggers.
     */
    private val eventSubject = PublishSubject.create<Int>()
    /**
     * uploadSignal bypasses that buffer, so a priority-0 event or the daemon start requests an
     * upload at once.
     */
    private val uploadSignal = PublishSubject.create<Boolean>()
    private val started = AtomicBoolean(false)

    fun getUploadStats(): UploadStats {
        val all = preferencesManager.eventCountAll ?: 0
        val deleted = preferencesManager.eventCountDeleted ?: 0
        val uploaded = preferencesManager.eventCountUploaded ?: 0

        return UploadStats(all, deleted, uploaded)
    }

    // 触发上传
    private fun triggerUpload() {
        uploadSignal.onNext(true)
    }

    private fun incrementEventCount() {
        val total = preferencesManager.eventCountAll ?: 0
        preferencesManager.eventCountAll = total + 1
    }

    fun sendFirstOpenEvent() {
        // A null flag counts as false, and the flag is cleared right after logging, so first_open
        // goes out once.
        if (preferencesManager.isFirstOpen == true) {
            GuruAnalytics.getInstance().logEvent("first_open", options = AnalyticsOptions(0))
            preferencesManager.isFirstOpen = false
            EventHandler.INSTANCE.dispatch(AnalyticsCode.EVENT_FIRST_OPEN)
        }
    }

    // 启动事件轮询
    private fun startPollingEvents() {
        log("pollEvents()!! $uploadPeriodInSeconds $batchLimit")

        // buffer emits every uploadPeriodInSeconds seconds or as soon as batchLimit ticks arrive,
        // whichever comes first; with the defaults, 25 quick events trigger an upload before 60
        // seconds pass.
        val batchFlow = eventSubject
            .buffer(uploadPeriodInSeconds, TimeUnit.SECONDS, batchLimit)
            .toFlowable(BackpressureStrategy.DROP)
            .doOnNext {
                log("pendingEvent ${it.size}")
            }

        val networkFlow = ConnectionStateMonitor
            .observeConnectState()
            .doOnNext { log("network $it") }

        val signalFlow = uploadSignal.toFlowable(BackpressureStrategy.DROP)

        // combineLatest emits nothing until both a trigger and a network state have arrived. After
        // that, each new trigger or network change re-emits the latest connection flag, so
        // regaining a connection alone also starts an upload.
        disposables.add(
            Flowable.combineLatest(
                Flowable.merge(batchFlow, signalFlow),
                networkFlow
            ) { _, connected -> connected }
                .filter { log("pollEvent filter $it"); it }
                .flatMap {
                    uploadEvents(500)
                }
                .subscribe()
        )
    }

    // 验证过期事件
    private fun validateEvents() {

        val validationSingle = createValidationSingle()
        disposables.add(
            validationSingle.subscribe({ (expired, reset) ->
                Timber.d("validateEvents deleted:$expired reset:$reset")
            }, Timber::e)
        )
    }
    // 拆分批次
    private fun splitIntoBatches(entities: List<EventRecord>): Flowable<List<EventRecord>> {
        val total = entities.size
        // Example with batchLimit 25 and 60 events: ceil(2.4) gives 3 sublists covering indices
        // 0–24, 25–49 and 50–59. An empty list yields no batches.
        val batches = kotlin.math.ceil(total.toDouble() / batchLimit).toInt()

        return Flowable.fromIterable(
            List(batches) { batchIndex ->
                entities.subList(
                    batchIndex * batchLimit,
                    minOf(total, batchLimit * (batchIndex + 1))
                )
            }
        )
    }


    /**
     * 上传事件
     * @return 上传成功的事件批次
     */
    internal fun uploadEvents(count: Int): Flowable<List<EventRecord>> {
        val eventDao = GuruAnalyticsDatabase.getInstance().eventDao
        log("uploadEvents: $count")
        // The load runs on ioScheduler, and an empty result ends the stream without uploading.
        // concatMapSingle then uploads batches strictly one at a time. Because
        // uploadEventsInternal yields an empty list on failure, only successful batches reach
        // deleteEvents.
        return Flowable.just(count)
            .map { eventDao.loadAndMarkEvents(it) }
            .onErrorReturn { e -> // 加载失败时按 batchLimit 重新加载
                EventHandler.INSTANCE.dispatch(AnalyticsCode.ERROR_LOAD_MARK, e.message)
                // If this retry throws as well, the error is passed on to the subscriber.
                eventDao.loadAndMarkEvents(batchLimit)
            }
            .filter { it.isNotEmpty() }
            .subscribeOn(ioScheduler)
            .observeOn(workerScheduler)
            .concatMap { splitIntoBatches(it) }
            .concatMapSingle { uploadEventsInternal(it) } // 分批处理
            .filter { it.isNotEmpty() }
            .doOnNext { success ->
                eventDao.deleteEvents(success)
                if (GuruAnalytics.getInstance().isEnabled) {
                    success.forEach { logEntity(it) }
                }
            }
    }


    // 实际上传逻辑
    private fun uploadEventsInternal(
        entities: List<EventRecord>,
        withoutDelay: Boolean = false
    ): Single<List<EventRecord>> {
        // Any response counts as success; only an error from the repository marks the batch as
        // failed.
        return guruRepository.uploadEvents(ApiParamUtils.buildEventParams(entities))
            .map { true }
            .observeOn(ioScheduler)
            .doOnError { failure ->
                if (withoutDelay) {
                    // withoutDelay is false for the only caller here, so failures go through
                    // resetEventsWithDelay.
                    GuruAnalyticsDatabase.getInstance().eventDao.resetEvents(entities)
                } else {
                    GuruAnalyticsDatabase.getInstance().eventDao.resetEventsWithDelay(entities)
                }
                EventHandler.INSTANCE
                    .dispatch(AnalyticsCode.UPLOAD_FAIL, failure.message)
            }
            .doOnSuccess { success ->
                val uploadCount = (preferencesManager.eventCountUploaded ?: 0)
                // Example: 100 uploaded so far plus a 25-event batch stores 125, and that total is
                // sent with UPLOAD_SUCCESS.
                preferencesManager.eventCountUploaded = uploadCount + entities.size
                EventHandler.INSTANCE.dispatchMap(
                    AnalyticsCode.UPLOAD_SUCCESS,
                    mapOf(
                        "count" to entities.size,
                        "eventNames" to entities.joinToString(separator = ",") { it.eventName },
                        "allUploadedCount" to preferencesManager.eventCountUploaded,
                    )
                )
            }
            .onErrorReturn { false }
            .map {
                // Errors became false just above, so this Single always succeeds: with the batch
                // on success, or with an empty list on failure.
                when (it) {
                    true -> entities
                    else -> emptyList()
                }
            }
    }

    override fun deliverEvent(item: EventItem, options: AnalyticsOptions) {
        // Each event adds one tick to the buffer and one to the persisted total.
        eventSubject.onNext(1)
        incrementEventCount()
        if (options.priority == 0) triggerUpload()
    }

    override fun setProperty(name: String, value: String) {
    }

    // 启动上传守护
    fun startDaemon(startUploadDelay: Long?) {
        // Validation is subscribed right away. Dispatcher start, first_open, polling and the
        // STATE_START_WORK report wait startUploadDelay seconds (0 when null) on workerScheduler.
        if (started.compareAndSet(false, true)) {

            validateEvents()
            val applicationContext = context.applicationContext
            ConnectionStateMonitor.startMonitoring(applicationContext)
            lifecycleMonitor.start()
            workerScheduler.scheduleDirect(
                {
                    EventDispatcher.start()
                    sendFirstOpenEvent()
                    startUploadDaemon()
                    EventHandler.INSTANCE.dispatchMap(
                        AnalyticsCode.STATE_START_WORK,
                        mapOf("startUploadDelayInSecond" to startUploadDelay)
                    )
                },
                startUploadDelay ?: 0L,
                TimeUnit.SECONDS
            )
        }
    }

    private fun startUploadDaemon() {
        startPollingEvents()
        triggerUpload()
        Timber.d("UploadEventDaemon started!!")
    }

    /**
     * 创建验证流程的 Single
     * @return 返回包含 (expired, reset) 的结果
     */
    internal fun createValidationSingle(): Single<Pair<Int, Int>> {
        return Single
            .create<Pair<Int, Int>> { emitter ->
                val ms = Clock.nowMillis()
                // The 24L keeps the math in Long: 7 days gives a cutoff 604,800,000 ms before now,
                // and Int math would overflow beyond about 24 days.
                val expiredTimestamp = ms - eventExpiredInDays * 24L * 60 * 60 * 1000
                Timber.d("validateEvents $ms $expiredTimestamp $eventExpiredInDays")
                // Only a positive expired count updates the deleted counter and dispatches
                // DELETE_EXPIRED.
                val (expired, reset) = GuruAnalyticsDatabase.getInstance().eventDao.deleteExpiredEvents(expiredTimestamp)
                if (expired > 0) {
                    val deleteCount = (preferencesManager.eventCountDeleted ?: 0)
                    preferencesManager.eventCountDeleted = deleteCount + expired
                    EventHandler.INSTANCE.dispatchMap(
                        AnalyticsCode.DELETE_EXPIRED,
                        mapOf(
                            "expiredCount" to expired,
                            "allDeleteCount" to preferencesManager.eventCountDeleted,
                        )
                    )
                }
                // On an exception, ERROR_DELETE_EXPIRED is dispatched and the pair -1 to -1 is
                // returned instead.
                emitter.onSuccess(expired to reset)
            }
            .subscribeOn(ioScheduler)
            .onErrorReturn { error ->
                EventHandler.INSTANCE.dispatch(
                    AnalyticsCode.ERROR_DELETE_EXPIRED,
                    error.message
                )
                -1 to -1
            }
    }
}
