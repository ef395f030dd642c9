/*
 * Checks that ConnectionStateMonitor stays connected while any network passed to onAvailable is
 * not yet lost, and turns disconnected when the last goes.
 */
package guru.core.analytics.impl

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class ConnectionStateMonitorTest {
    /**
     * Takes the first value observeConnectState emits as the current state.
     */
    private fun connected() = ConnectionStateMonitor.observeConnectState().blockingFirst()

    @Test
    fun losingOneOfTwoNetworksKeepsTheStateConnectedUntilTheLastIsLost() {
        val wifi = ShadowNetwork.newInstance(101)
        val cellular = ShadowNetwork.newInstance(102)
        ConnectionStateMonitor.onAvailable(wifi)
        ConnectionStateMonitor.onAvailable(cellular)
        ConnectionStateMonitor.onLost(wifi)
        assertTrue(connected())
        ConnectionStateMonitor.onLost(cellular)
        assertFalse(connected())
    }
}
