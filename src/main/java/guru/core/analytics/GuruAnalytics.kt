/*
 * Defines the analytics client API and how callers obtain it: a single GuruAnalyticsImpl is
 * created lazily in the companion and returned by getInstance. The Builder fills an AnalyticsInfo
 * through chained setters, then build passes every field to init on that shared instance and
 * returns it. Setters such as setUid or setUserProperty act on that same instance, so values set
 * through getInstance and through build reach one object.
 */
package guru.core.analytics

import android.content.Context
import app.analytics.AnalyticsInfo
import app.analytics.AnalyticsOptions
import entity.UploadStats
import guru.core.analytics.impl.GuruAnalyticsImpl
import java.io.File

abstract class GuruAnalytics {

    abstract val isEnabled: Boolean
    abstract val config: AnalyticsInfo
    abstract val uploadStats: UploadStats
    abstract fun setAdId(adId: String)
    abstract fun setAdjustId(adjustId: String)
    abstract fun setFirebaseId(firebaseId: String)
    abstract fun setScreen(screenName: String)
    abstract fun setUid(uid: String)
    abstract fun setDeviceId(deviceId: String)
    abstract fun setUserId(userId: String)
    abstract fun setChannel(name: String)
    abstract fun setUserType(userType: String)
    abstract fun setCountry(country: String)
    abstract fun setLanguage(language: String)
    abstract fun setUserProperty(key: String, value: String)
    abstract fun getLogDir(context: Context): File?
    abstract fun init(context: Context,
                      batchLimit: Int?,
                      uploadPeriodInSeconds: Long?,
                      startUploadDelayInSecond: Long?,
                      eventExpiredInDays: Int?,
                      debug: Boolean,
                      persistableLog: Boolean,
                      listener: ((Int, String) -> Unit)?,
                      isInitPeriodicWork: Boolean,
                      uploadEventBaseUrl: String?,
                      fgEventPeriodInSeconds: Long?,
                      xAppId: String?,
                      xDeviceInfo: String?,
                      mainProcess: String?)
    /**
     * Only name is required; label, subLabel, value and params default to null, and options
     * defaults to a fresh AnalyticsOptions on each call.
     */
    abstract fun logEvent(name: String, label: String? = null, subLabel: String? = null, value: Number? = null, params: Map<String, Any>? = null, options: AnalyticsOptions = AnalyticsOptions())

    /**
     * Collects settings before init; each setter writes one AnalyticsInfo field and returns the
     * same Builder so calls can be chained.
     */
    class Builder(val context: Context) {
        // Starts with AnalyticsInfo's own defaults; any field left unset is passed to init as that
        // default.
        private val config = AnalyticsInfo()

        fun setInit(isInit: Boolean): Builder {
            config.isInitPeriodicWork = isInit
            return this
        }

        fun setDebug(debug: Boolean): Builder {
            config.debug = debug
            return this
        }

        fun setPersistableLog(persistableLog: Boolean): Builder {
            config.persistableLog = persistableLog
            return this
        }

        fun setBatchLimit(batchLimit: Int?): Builder {
            config.batchLimit = batchLimit
            return this
        }

        fun setEventExpiredInDays(eventExpiredInDays: Int?): Builder {
            config.eventExpiredInDays = eventExpiredInDays
            return this
        }

        fun setEventHandler(eventHandlerCallback: (Int, String) -> Unit): Builder {
            config.eventHandlerCallback = eventHandlerCallback
            return this
        }

        fun setStartUploadDelayInSeconds(startUploadDelayInSecond: Long?): Builder {
            config.startUploadDelayInSecond = startUploadDelayInSecond
            return this
        }

        fun setUploadPeriodInSeconds(uploadPeriodInSeconds: Long?): Builder {
            config.uploadPeriodInSeconds = uploadPeriodInSeconds
            return this
        }

        fun setXAppId(xAppId: String): Builder {
            config.xAppId = xAppId
            return this
        }

        fun setXDeviceInfo(xDeviceInfo: String): Builder {
            config.xDeviceInfo = xDeviceInfo
            return this
        }

        // Runs init on the shared instance each time it is called, so two Builders both configure
        // the same object, with the later build passing its values last.
        fun build() : GuruAnalytics {
            var analytic = getInstance()
            // uploadEventBaseUrl, fgEventPeriodInSeconds and mainProcess have no Builder setter,
            // so init receives whatever AnalyticsInfo holds for them by default.
            analytic.init(
                context,
                config.batchLimit,
                config.uploadPeriodInSeconds,
                config.startUploadDelayInSecond,
                config.eventExpiredInDays,
                config.debug,
                config.persistableLog,
                config.eventHandlerCallback,
                config.isInitPeriodicWork,
                config.uploadEventBaseUrl,
                config.fgEventPeriodInSeconds,
                config.xAppId,
                config.xDeviceInfo,
                config.mainProcess
            )
            // getInstance returns the same lazy value as analytic, so this is the object just
            // initialised.
            return getInstance()
        }

    }


    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
         * GuruAnalyticsImpl.
         */
        private val instance: Lazy<GuruAnalyticsImpl> = lazy { GuruAnalyticsImpl() }
        fun getInstance(): GuruAnalytics = instance.value
    }
}
