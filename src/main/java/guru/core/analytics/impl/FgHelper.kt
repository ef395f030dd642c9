/*
 * Measures foreground time with the monotonic elapsedRealtime clock and reports it as "fg" events.
 * While the 5-second timer runs, accumulateDuration adds the time since its previous call to a
 * persisted pending total. Once that total passes 40,000 ms or a flush is forced, it is logged and
 * cleared. startTracking runs once: it restores the stored total and forces a flush.
 */
package guru.core.analytics.impl

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import guru.core.analytics.GuruAnalytics
import guru.core.analytics.data.local.PreferencesManager
import guru.core.analytics.handler.AnalyticsCode
import guru.core.analytics.handler.EventHandler
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 累计前台时长，超过 40 秒或强制时上报 fg 事件
 */
internal class FgHelper(context: Context) {
    /**
     * lastElapsed starts at construction, so the first forced flush also counts time since then.
     */
    @Volatile
    private var lastElapsed: Long = SystemClock.elapsedRealtime()

    @Volatile
    private var totalDuration: Long = 0L

    private var timerDisposable: Disposable? = null

    private val started = AtomicBoolean(false)

    private val preferencesManager: PreferencesManager by lazy {
        PreferencesManager.getInstance(context)
    }

    private val preferenceEditor: SharedPreferences.Editor by lazy {
        preferencesManager.preferences.edit()
    }

    fun startTracking() {
        if (started.compareAndSet(false, true)) {
            totalDuration = preferencesManager.getTotalDurationFgEvent()
            accumulateDuration(true)
        }
    }

    private fun logDuration(durationMs: Long) {
        if (durationMs <= 0L) {
            return
        }
        val params = mutableMapOf<String, Any>()
        params["duration"] = durationMs
        GuruAnalytics.getInstance().logEvent("fg", params = params)
        EventHandler.INSTANCE.dispatchMap(
            AnalyticsCode.EVENT_FG,
            mapOf("duration" to durationMs)
        )
    }

    @Synchronized
    fun accumulateDuration(force: Boolean = false): Long {
        val currentElapsed = SystemClock.elapsedRealtime()
        // Example: 38,000 ms pending plus 5,000 elapsed gives 43,000, which is logged, and the
        // total resets to 0. A forced flush with nothing pending logs 1 ms.
        val newTotal = totalDuration + (currentElapsed - lastElapsed)
        lastElapsed = currentElapsed
        if (force || (newTotal > 40000L)) {
            logDuration(newTotal.coerceAtLeast(1L))
            totalDuration = 0L
        } else {
            totalDuration = newTotal
        }
        preferenceEditor.putLong("total_duration_fg_event", totalDuration)
            .commit()
        return totalDuration
    }

    fun startTimer() {
        startTracking()
        // Resetting the mark keeps earlier time out of the first tick.
        lastElapsed = SystemClock.elapsedRealtime()
        // Disposing the old timer prevents two tickers; interval ticks immediately, then every 5
        // seconds.
        timerDisposable?.dispose()
        timerDisposable = Flowable.interval(0L, 5L, TimeUnit.SECONDS)
            .subscribeOn(scheduler)
            .subscribe({
                accumulateDuration()
            }, { e ->
                Timber.tag("FgHelper").e(e)
            })
    }

    fun stopTimer() {
        // This final call counts the time since the last tick.
        timerDisposable?.dispose()
        accumulateDuration()
    }

    private companion object {
        private val scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    }
}
