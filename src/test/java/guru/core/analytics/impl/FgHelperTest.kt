/*
 * Runs FgHelper on Robolectric's shadow clock and records EVENT_FG messages from EventHandler to
 * check when foreground time is reported and what stays stored.
 */
package guru.core.analytics.impl

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import guru.core.analytics.data.local.PreferencesManager
import guru.core.analytics.handler.AnalyticsCode
import guru.core.analytics.handler.EventHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FgHelperTest {
    @Test
    fun foregroundTimeIsReportedOnceItPassesFortySecondsAndTheRestIsKept() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val reported = mutableListOf<String?>()
        EventHandler.INSTANCE.addListener { code, msg -> if (code == AnalyticsCode.EVENT_FG.code) reported += msg }
        // A leftover 2000 ms in preferences is reported as soon as tracking starts.
        PreferencesManager.getInstance(context).preferences.edit().putLong("total_duration_fg_event", 2_000L).commit()
        val helper = FgHelper(context)
        helper.startTracking()
        assertEquals(listOf("""{"duration":2000}"""), reported)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        // 30 s is under the 40 s threshold, so the 30000 ms total is returned and nothing new is
        // reported.
        assertEquals(30_000L, helper.accumulateDuration())
        assertEquals(1, reported.size)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(15))
        // At 45000 ms the total is reported and reset, so this call returns 0.
        assertEquals(0L, helper.accumulateDuration())
        assertEquals("""{"duration":45000}""", reported[1])
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        helper.accumulateDuration()
        // Only the 5 s after that report remain stored.
        assertEquals(5_000L, PreferencesManager.getInstance(context).getTotalDurationFgEvent())
    }
}
