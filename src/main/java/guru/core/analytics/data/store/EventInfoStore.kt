/*
 * Turns EventItem objects into EventRecord rows by merging them with process-wide state held in
 * BehaviorSubjects: device identifiers, current screen parameters and custom properties.
 * buildEvent reads the latest value of each subject, serializes an Event to JSON with GsonUtil and
 * wraps that JSON with ids, priority and an upload flag. Setters must run before buildEvent for
 * their values to appear, because a record keeps what was read when it was built.
 */
package guru.core.analytics.data.store

import guru.core.analytics.data.db.model.Event
import guru.core.analytics.data.db.model.ParamValue
import guru.core.analytics.data.model.EventItem
import guru.core.analytics.utils.Clock
import guru.core.analytics.utils.GsonUtil
import io.reactivex.subjects.BehaviorSubject
import entity.EventRecord
import java.util.UUID

object EventInfoStore {
    /**
     * Generated lazily on first access, then reused for every record built in this process.
     */
    @JvmStatic
    val session: String by lazy { UUID.randomUUID().toString() }

    /**
     * Holds a single LinkedHashMap that setCustomParam edits in place, so properties keep
     * insertion order.
     */
    private val customParams = BehaviorSubject.createDefault(linkedMapOf<String, String>())
    private val screenParams = BehaviorSubject.createDefault<Map<String, Any>>(mapOf("screen_name" to "main"))
    private val deviceIds = BehaviorSubject.createDefault<Map<String, String>>(hashMapOf())

    fun buildEvent(
        event: EventItem,
        priority: Int = 10,
        uploading: Boolean = false
    ): EventRecord {
        // Later writes replace earlier ones with the same key; for example, an event param named
        // value replaces event.value.
        val paramsMap = linkedMapOf<String, ParamValue>()
        if (!event.itemCategory.isNullOrBlank()) paramsMap["item_category"] = ParamValue(stringValue = event.itemCategory)
        if (!event.itemName.isNullOrBlank()) paramsMap["item_name"] = ParamValue(stringValue = event.itemName)
        event.value?.let { paramsMap["value"] = it.toParamValue() }
        event.params?.forEach { (k, v) -> paramsMap[k] = v.toParamValue() }
        // Screen params go in last and override event params with the same key
        getScreenParams().forEach { (k, v) -> paramsMap[k] = v.toParamValue() }

        // The same id is written as eventId inside the JSON and as the record's first field.
        val uuid = UUID.randomUUID().toString()
        val eventJson = GsonUtil.gson.toJson(
            Event(
                timestamp = Clock.nowMillis(),
                info = getDeviceIds(),
                event = event.eventName,
                param = paramsMap,
                properties = getCustomParams(),
                eventId = uuid
            )
        )

        // The clock is read again here, so this can differ slightly from timestamp in the JSON.
        return EventRecord(
            uuid,
            session,
            eventJson,
            "",
            priority,
            if (uploading) 1 else 0,
            Clock.nowMillis(),
            event.eventName,
            10
        )
    }

    /**
     * Only Int, Long, Double and Float become numeric; anything else becomes a string, so a Short
     * 3 stores stringValue "3", while 1.5f stores doubleValue 1.5.
     */
    fun Any.toParamValue(): ParamValue {
        return when (this) {
            is Int -> ParamValue(longValue = this.toLong())
            is Long -> ParamValue(longValue = this)
            is Double -> ParamValue(doubleValue = this)
            is Float -> ParamValue(doubleValue = this.toDouble())
            else -> ParamValue(stringValue = this.toString())
        }
    }

    fun getDeviceIds(): Map<String, String> = deviceIds.value ?: hashMapOf()
    fun getCustomParams(): LinkedHashMap<String, String> = customParams.value ?: linkedMapOf()
    fun getScreenParams(): Map<String, Any> = screenParams.value ?: mapOf("screen_name" to "main")

    fun setAdId(adId: String) = putDeviceParam("adId", adId)
    fun setAdjustId(adjustId: String) =  putDeviceParam("adjustId", adjustId)
    fun setDeviceId(deviceId: String) =  putDeviceParam("deviceId", deviceId)
    fun setFirebaseId(firebaseId: String) =  putDeviceParam("firebaseId", firebaseId)
    fun setUid(uid: String) = putDeviceParam("uid", uid)
    /**
     * Builds a new map with the key added or replaced and publishes it, leaving earlier snapshots
     * unchanged.
     */
    fun putDeviceParam(key: String, value: String) = publishDeviceIds(getDeviceIds() + (key to value))
    fun publishDeviceIds(value: Map<String, String>) = deviceIds.onNext(value)

    fun setScreen(screen: String) = publishScreenParams(getScreenParams() + ("screen_name" to screen))
    fun publishScreenParams(value: Map<String, Any>) = screenParams.onNext(value)

    /**
     * A null value is stored as an empty string.
     */
    fun setCustomParam(name: String, value: String?) {
        getCustomParams()[name] = value.orEmpty()
    }
}
