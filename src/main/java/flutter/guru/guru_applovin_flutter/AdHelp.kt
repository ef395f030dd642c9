/*
 * Shared helpers that build the argument maps sent to Flutter, each carrying an "id" entry. They
 * also keep the current activity in an atomic reference. They turn a MAX ad into a JSON revenue
 * payload, which reads that activity and a lazily cached app version.
 */
package flutter.guru.guru_applovin_flutter

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinSdk
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

object AdHelp {
    /**
     * params must come as key, value pairs, so buildParams(7, "errorCode", 3) gives {id=7,
     * errorCode=3}. Each key is stored through toString().
     */
    fun buildParams(id: Int, vararg params: Any): Map<String, Any?>? {
        val arguments = HashMap<String, Any?>()
        arguments["id"] = id
        var i = 0
        while (i < params.size) {
            arguments[params[i].toString()] = params[i + 1]
            i += 2
        }
        return arguments
    }

    fun mergeParams(id: Int, params: Map<String, Any>): Map<String, Any?>? {
        val arguments = HashMap<String, Any?>()
        arguments["id"] = id
        // If params holds an "id" key, it overwrites the id set above.
        arguments.putAll(params)
        return arguments
    }

    private val currentActivity = AtomicReference<Activity?>()
    fun setActivity(activity: Activity) {
        currentActivity.set(activity)
    }

    fun clearActivity() {
        currentActivity.set(null)
    }

    fun getCurrentActivity() = currentActivity.get()

    /**
     * Computed only on first access. If no activity is set at that moment, the empty string stays
     * cached for the rest of the process.
     */
    val appVersion by lazy {
        getCurrentActivity()?.let {
            it.packageManager.getPackageInfo(it.packageName, 0).versionName
        } ?: ""
    }

    fun buildAdJson(ad: MaxAd?): String {
        if (ad == null) return ""
        // Any exception here, such as from the SDK lookup, yields an empty string, the same result
        // as a null ad.
        return kotlin.runCatching {
            val appLovinSdk = AppLovinSdk.getInstance(getCurrentActivity())
            val dataMap = mapOf(
                "ad_platform" to "MAX",
                "id" to (ad.creativeId ?: ""),
                "adunit_id" to ad.adUnitId,
                "adunit_name" to (ad.placement ?: ad.adUnitId),
                "adunit_format" to ad.format.label,
                "adgroup_id" to "",
                "adgroup_name" to "",
                "adgroup_type" to "",
                "currency" to "USD",
                "country" to appLovinSdk.configuration.countryCode,
                "app_version" to appVersion,
                "publisher_revenue" to ad.revenue,
                "network_name" to (ad.networkName ?: ""),
                "network_placement_id" to ad.networkPlacement,
                "precision" to "publisher_defined"
            )
            JSONObject(dataMap).toString()
        }.getOrElse { "" }
    }
}
