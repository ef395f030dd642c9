/*
 * Enumerates the numeric codes passed to EventHandler listeners: flow milestones sit below 100,
 * errors start at 101 and analytics events at 1001, so listeners can tell the kinds apart by
 * range.
 */
package guru.core.analytics.handler

import androidx.annotation.Keep

@Keep
enum class AnalyticsCode(val code: Int) {
    //流程
    STATE_INITIALIZED(1),
    STATE_START_WORK(2),
    INIT_DEVICE_INFO(11),
    DELETE_EXPIRED(12),
    UPLOAD_SUCCESS(13),
    UPLOAD_FAIL(14),
    PERIODIC_WORK_ENQUEUE(15),
    NETWORK_AVAILABLE(21),
    NETWORK_LOST(22),
    LIFECYCLE_START(23),
    LIFECYCLE_PAUSE(24),
    //错误
    ERROR_API(101),
    ERROR_RESPONSE(102),
    ERROR_CACHE_CONTROL(103),
    ERROR_DELETE_EXPIRED(104),
    ERROR_LOAD_MARK(105),
    ERROR_DNS(106),
    ERROR_ZIP(107),


    //统计事件
    EVENT_FIRST_OPEN(1001),
    EVENT_FG(1002),
}
