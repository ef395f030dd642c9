package examples

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.analytics.AnalyticsOptions
import guru.core.analytics.GuruAnalytics
import guru.core.analytics.data.db.GuruAnalyticsDatabase
import guru.core.analytics.data.model.EventItem
import guru.core.analytics.data.store.EventInfoStore
import guru.core.analytics.handler.AnalyticsCode
import guru.core.analytics.utils.Clock
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * `Analytics upload|worker SERVER_URL FILE [dns=RESOLVER_URL]`. Sets the analytics up for
 * SERVER_URL (init, since the Builder has no setter for the URL), does what FILE says, lets the
 * upload happen and prints the event-handler callbacks, the upload stats and the log directory.
 * FILE has one `|`-separated line per call: `event|NAME|PRIORITY|key=value,...`,
 * `property|KEY|VALUE`, `id|adId/adjustId/deviceId/firebaseId/uid/userId/channel/userType/country/language|VALUE`,
 * `screen|NAME`, `foreground|SECONDS` (the app is in the foreground that long), `wait|SECONDS`, and
 * `stored|NAME|DAYS`, put in the database before init as a run DAYS days ago would have left it.
 * `worker` logs FILE once the engine has started and then runs the periodic AnalyticsWorker
 * through WorkManager over what is stored. dns= is the setting guru.analytics.dns.
 */
@RunWith(RobolectricTestRunner::class)
class Analytics {
  private val callbacks = LinkedBlockingQueue<String>()

  @Test
  fun run() {
    val (mode, url, file) = exampleArgs()
    exampleArgs().drop(3).forEach { if (it.startsWith("dns=")) System.setProperty("guru.analytics.dns", it.removePrefix("dns=")) }
    val context = ApplicationProvider.getApplicationContext<Context>()
    WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    val worker = mode == "worker"
    val lines = File(file).readLines().filter { it.isNotBlank() && !it.startsWith("#") }
    storeAsAnEarlierRun(context, lines.filter { it.startsWith("stored|") }.map { it.split('|') })
    val analytics = GuruAnalytics.getInstance()
    analytics.init(
      context, batchLimit = if (worker) 100 else 3, uploadPeriodInSeconds = if (worker) 3600 else 5, startUploadDelayInSecond = 2,
      eventExpiredInDays = null, debug = true, persistableLog = true, listener = { code, msg -> callbacks.put(describe(code, msg)) },
      isInitPeriodicWork = worker, uploadEventBaseUrl = url, fgEventPeriodInSeconds = null, xAppId = "example-app",
      xDeviceInfo = "robolectric", mainProcess = null,
    )
    if (worker) awaitQuiet()
    for (line in lines.filter { !it.startsWith("stored|") }) {
      val part = line.split('|')
      try {
        when (part[0]) {
          "event" -> analytics.logEvent(
            part[1], params = part.getOrNull(3)?.split(',')?.filter { it.isNotEmpty() }
              ?.associate { it.substringBefore('=') to value(it.substringAfter('=')) },
            options = AnalyticsOptions(part[2].toInt()),
          )
          "property" -> analytics.setUserProperty(part[1], part[2])
          "screen" -> analytics.setScreen(part[1])
          "id" -> setId(analytics, part[1], part[2])
          "wait" -> awaitQuiet(part[1].toLong())
          "foreground" -> foreground(part[1].toLong())
        }
        println("called: $line")
      } catch (e: IllegalArgumentException) {
        println("refused: $line -> ${e.message}")
      }
    }
    awaitQuiet()
    if (worker) {
      val workManager = WorkManager.getInstance(context)
      val work = workManager.getWorkInfosForUniqueWork("GuruAnalytics").get().single()
      println("periodic work ${work.id} ${work.state}, tags ${work.tags}; the test driver meets its constraints and period")
      WorkManagerTestInitHelper.getTestDriver(context)!!.run { setAllConstraintsMet(work.id); setPeriodDelayMet(work.id) }
      awaitQuiet()
      println("periodic work after its run: ${workManager.getWorkInfoById(work.id).get()?.state}")
    }
    println("upload stats: ${analytics.uploadStats}")
    val log = analytics.getLogDir(context)
    println("log: $log (${log?.readLines()?.size} lines)")
    log?.readLines()?.filter { "OnWork" in it || "validateEvents" in it || "initialize" in it }?.forEach { println("  $it") }
  }

  /** The host's part: the database holds events that a run DAYS days ago left there. */
  private fun storeAsAnEarlierRun(context: Context, stored: List<List<String>>) {
    GuruAnalyticsDatabase.initialize(context)
    thread {
      for ((_, name, days) in stored) {
        val record = EventInfoStore.buildEvent(EventItem(name)).copy(timestamp = Clock.nowMillis() - days.toLong() * 86_400_000)
        GuruAnalyticsDatabase.getInstance().eventDao.insert(record)
        println("stored as by a run $days day(s) ago: $name")
      }
    }.join()
  }

  private fun value(text: String): Any = text.toLongOrNull() ?: text.toDoubleOrNull() ?: text

  private fun setId(analytics: GuruAnalytics, kind: String, value: String) = when (kind) {
    "adId" -> analytics.setAdId(value)
    "adjustId" -> analytics.setAdjustId(value)
    "deviceId" -> analytics.setDeviceId(value)
    "firebaseId" -> analytics.setFirebaseId(value)
    "uid" -> analytics.setUid(value)
    "userId" -> analytics.setUserId(value)
    "channel" -> analytics.setChannel(value)
    "userType" -> analytics.setUserType(value)
    "country" -> analytics.setCountry(value)
    else -> analytics.setLanguage(value)
  }

  /** The host's part: the process comes to the foreground, stays there SECONDS, and leaves. */
  private fun foreground(seconds: Long) {
    val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds))
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
  }

  /** Prints the callbacks until none has come for quietSeconds (at most a minute). */
  private fun awaitQuiet(quietSeconds: Long = 7) {
    val end = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < end) println(callbacks.poll(quietSeconds, TimeUnit.SECONDS) ?: return)
  }

  private fun describe(code: Int, msg: String) = "callback ${AnalyticsCode.values().find { it.code == code }}($code): $msg"
}
