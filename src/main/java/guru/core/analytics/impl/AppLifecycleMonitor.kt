/*
 * Watches the lifecycle of the whole process. On start it starts the FgHelper timer and dispatches
 * a start code, on pause it stops the timer and dispatches a pause code, and resume and stop are
 * only logged.
 */
package guru.core.analytics.impl

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import timber.log.Timber
import guru.core.analytics.handler.AnalyticsCode
import guru.core.analytics.handler.EventHandler

internal class AppLifecycleMonitor(context: Context) {
    private val fgHelper by lazy { FgHelper(context) }

    private val observer = LifecycleEventObserver { source, event ->
        when (event) {
            Lifecycle.Event.ON_START -> {
                Timber.d("AppLifecycleMonitor_ON_START")
                fgHelper.startTimer()
                EventHandler.INSTANCE.dispatch(AnalyticsCode.LIFECYCLE_START)
            }

            Lifecycle.Event.ON_RESUME -> {
                Timber.d("AppLifecycleMonitor_ON_RESUME")
            }

            Lifecycle.Event.ON_PAUSE -> {
                Timber.d("AppLifecycleMonitor_ON_PAUSE")
                fgHelper.stopTimer()
                EventHandler.INSTANCE.dispatch(AnalyticsCode.LIFECYCLE_PAUSE)
            }

            Lifecycle.Event.ON_STOP -> {
                Timber.d("AppLifecycleMonitor_ON_STOP")
            }

            else -> {
            }
        }
    }

    fun start() {
        // Adding an observer replays events up to the current state. If the app is already in the
        // foreground, ON_START runs here and calls startTimer before startTracking. This call must
        // run on the main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        fgHelper.startTracking()
    }
}
