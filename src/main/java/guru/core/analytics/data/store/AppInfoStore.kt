package guru.core.analytics.data.store

import android.content.Context
import android.os.Build
import guru.core.analytics.handler.AnalyticsCode
import guru.core.analytics.handler.EventHandler
import guru.core.analytics.utils.DeviceInfo
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

object AppInfoStore {
    private val infoSubject = BehaviorSubject.createDefault<Map<String, Any>>(hashMapOf())

    fun getInfo(): Map<String, Any> = infoSubject.value ?: hashMapOf()

    /**
     * Each call replaces the whole info map; a missing screen size becomes 0.
     */
    fun publishInfo(context: Context) {
        val hash = HashMap<String, Any>()
        hash["appId"] = context.packageName
        hash["platform"] = "ANDROID"
        // Locale.ROOT keeps uppercasing independent of the device language, such as the Turkish
        // dotted i.
        hash["country"] = Locale.getDefault().country.uppercase(Locale.ROOT)
        hash["version"] = DeviceInfo.getAppVersion(context)
        hash["tzOffset"] = DeviceInfo.getTimeZoneOffset()
        hash["deviceType"] = DeviceInfo.getDeviceType(context)
        hash["brand"] = Build.BRAND
        hash["model"] = Build.MODEL
        hash["screenH"] = DeviceInfo.getScreenHeight(context) ?: 0
        hash["screenW"] = DeviceInfo.getScreenWidth(context) ?: 0
        hash["osVersion"] = Build.VERSION.RELEASE
        hash["language"] = Locale.getDefault().language
        // Published before dispatch, so getInfo already returns this map to handlers.
        infoSubject.onNext(hash)


        // Dispatch device info
        EventHandler.INSTANCE.dispatchMap(AnalyticsCode.INIT_DEVICE_INFO, hash)
    }
}
