package guru.core.consent.gdpr

import android.app.Activity
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters

/**
 * One consent request: the debug geography and test devices it asks the consent service for, and
 * the listeners that hear its outcome (GdprHelper.request tells [listener]; ConsentManager.gather
 * tells [consentGatheringCompleteListener]).
 */
class ConsentRequest private constructor(
    val activity: Activity,
    val debugGeography: Int?,
    val deviceIds: Set<String>,
    val listener: Listener?,
    val consentGatheringCompleteListener: ConsentGatheringCompleteListener?,
) {
    interface Listener {
        /** [status] is the consent status once known, after the consent form if one was shown. */
        fun onConsentResult(status: Int)
        fun onConsentImpression()
        fun onConsentLoadFailure()
    }

    fun interface ConsentGatheringCompleteListener {
        /** [error] is null when consent was gathered. */
        fun onConsentGatheringComplete(error: GatheringError?)
    }

    class GatheringError(val errorCode: Int, val message: String)

    /** The debug settings are sent only when a debug geography is given. */
    internal fun parameters(): ConsentRequestParameters {
        val builder = ConsentRequestParameters.Builder()
        if (debugGeography != null) {
            val debugSettings = ConsentDebugSettings.Builder(activity).setDebugGeography(debugGeography)
            deviceIds.forEach { debugSettings.addTestDeviceHashedId(it) }
            builder.setConsentDebugSettings(debugSettings.build())
        }
        return builder.build()
    }

    class Builder(private val activity: Activity) {
        private var debugGeography: Int? = null
        private val deviceIds = mutableSetOf<String>()
        private var listener: Listener? = null
        private var consentGatheringCompleteListener: ConsentGatheringCompleteListener? = null

        fun debugGeography(debugGeography: Int?) = apply { this.debugGeography = debugGeography }

        fun addDeviceIds(deviceIds: Collection<String>) = apply { this.deviceIds += deviceIds }

        fun withListener(listener: Listener) = apply { this.listener = listener }

        fun withConsentGatheringCompleteListener(listener: ConsentGatheringCompleteListener) =
            apply { consentGatheringCompleteListener = listener }

        fun build() = ConsentRequest(activity, debugGeography, deviceIds.toSet(), listener, consentGatheringCompleteListener)
    }
}
