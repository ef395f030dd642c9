/*
 * Gathers app and device attributes into one map, keeps the newest map in a BehaviorSubject for
 * synchronous reads, and passes the same map to EventHandler under INIT_DEVICE_INFO.
 */
package guru.core.analytics.data.store

import android.content.Context
import android.os.Build
import guru.core.analytics.handler.AnalyticsCode
import guru.core.analytics.handler.EventHandler
import guru.core.analytics.utils.DeviceInfo
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

object AppInfoStore {
    /**
     * Seeded with an empty map, so getInfo returns nothing until publishInfo has run.
     */
    private val infoSubject = BehaviorSubject.createDefault<Map<String, Any>>(hashMapOf())

    fun getInfo(): Map<String, Any> = infoSubject.value ?: hashMapOf()

    fun publishInfo(context: Context) {
        val info = HashMap<String, Any>()
        info["appId"] = context.packageName
        info["platform"] = "ANDROID"
        // Uppercased with Locale.ROOT so the result does not depend on the device locale's case
        // rules.
        info["country"] = Locale.getDefault().country.uppercase(Locale.ROOT)
        info["version"] = DeviceInfo.getAppVersion(context)
        info["tzOffset"] = DeviceInfo.getTimeZoneOffset()
        info["deviceType"] = DeviceInfo.getDeviceType(context)
        info["brand"] = Build.BRAND
        info["model"] = Build.MODEL
        // Unknown screen sizes are stored as 0 because the map holds only non-null values.
        info["screenH"] = DeviceInfo.getScreenHeight(context) ?: 0
        info["screenW"] = DeviceInfo.getScreenWidth(context) ?: 0
        info["osVersion"] = Build.VERSION.RELEASE
        info["language"] = Locale.getDefault().language
        infoSubject.onNext(info)


        // Dispatch device info
        EventHandler.INSTANCE.dispatchMap(AnalyticsCode.INIT_DEVICE_INFO, info)
    }
}
