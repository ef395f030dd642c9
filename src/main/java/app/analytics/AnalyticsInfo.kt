package app.analytics

/**
 * Settings for the analytics layer. Defaults: events expire after 7 days, the upload start offset
 * is 0 and the upload period is unset, which init takes as 60 seconds. As a data class, equals and
 * copy include the callback, and lambdas compare by identity.
 */
data class AnalyticsInfo(
    var debug: Boolean = false,
    // Max number of events sent per request
    var batchLimit: Int? = null,
    // Number of days after which stored events expire
    var eventExpiredInDays: Int? = 7,
    var persistableLog: Boolean = true,
    // Period of the periodic upload; null means 60 seconds
    var uploadPeriodInSeconds: Long? = null,
    // Offset of uploadPeriod
    var startUploadDelayInSecond: Long? = 0L,
    // Additional processing of events
    var eventHandlerCallback: ((code: Int, message: String) -> Unit)? = null,
    // Whether the periodic work is started on init
    var isInitPeriodicWork: Boolean = true,
    // Analytics server base url
    val uploadEventBaseUrl: String? = null,
    // Period of the foreground event in seconds
    val fgEventPeriodInSeconds: Long? = null,
    // Platform application id
    var xAppId: String? = null,
    // Platform device info
    var xDeviceInfo: String? = null,
    // Name of the main process
    val mainProcess: String? = null,
)
