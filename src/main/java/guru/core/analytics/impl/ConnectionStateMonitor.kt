/*
 * Tracks whether a cellular or Wi‑Fi network is connected, exposes that state as a stream and
 * dispatches analytics codes when it changes. startMonitoring must run first: it seeds the state
 * from DeviceInfo and registers this object as a network callback. onAvailable and onLost then
 * keep a set of live networks and flip the state only on real transitions, so the stream and the
 * dispatched codes stay in step.
 */
package guru.core.analytics.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import timber.log.Timber
import guru.core.analytics.handler.AnalyticsCode
import guru.core.analytics.handler.EventHandler
import guru.core.analytics.utils.DeviceInfo
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject

object ConnectionStateMonitor : ConnectivityManager.NetworkCallback() {
    /**
     * Starts false and hands its latest value to each new subscriber.
     */
    private val connectState = BehaviorSubject.createDefault(false)
    private var networkRequest: NetworkRequest? = null
    /** The networks connected now; losing one of several leaves the state connected. */
    private val availableNetworks = HashSet<Network>()

    fun startMonitoring(context: Context) {
        connectState.onNext(DeviceInfo.isNetworkConnected(context))
        if (networkRequest == null) {
                networkRequest = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build()
        }
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.registerNetworkCallback(networkRequest!!, this)
    }

    /**
     * With DROP, values that arrive while a subscriber has no outstanding demand are discarded
     * rather than buffered.
     */
    fun observeConnectState() = connectState
            .toFlowable(BackpressureStrategy.DROP)

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Timber.d("ConnectionStateMonitor_onAvailable")
        availableNetworks.add(network)
        val lastState = connectState.value
        // A second network coming up while already connected is added to the set, but nothing is
        // emitted or dispatched.
        if (lastState != true) {
            connectState.onNext(true)
            EventHandler.INSTANCE.dispatch(AnalyticsCode.NETWORK_AVAILABLE)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        Timber.d("ConnectionStateMonitor_onLost")
        availableNetworks.remove(network)
        val lastState = connectState.value
        // Losing Wi‑Fi while cellular stays up leaves the set non-empty, so nothing is emitted.
        if (lastState != false && availableNetworks.isEmpty()) {
            connectState.onNext(false)
            EventHandler.INSTANCE.dispatch(AnalyticsCode.NETWORK_LOST)
        }
    }

}
