/*
 * Singleton over the guru_analytics preference store. It exposes a first-open flag, event counters
 * and an upload base URL as delegated properties with defaults. getInstance uses double-checked
 * locking and keeps only the application context.
 */
package guru.core.analytics.data.local

import android.annotation.SuppressLint
import android.content.Context
import preference.store.PreferenceStore

/**
 * 偏好设置管理器
 * 负责管理SharedPreferences的读写操作
 */
class PreferencesManager private constructor(context: Context) : PreferenceStore(context, "guru_analytics") {

    var isFirstOpen by createDelegate(Boolean::class, "is_first_open") { true }
    var eventCountAll by createDelegate(Int::class, "event_count_all") { 0 }
    var eventCountDeleted by createDelegate(Int::class, "event_count_deleted") { 0 }
    var eventCountUploaded by createDelegate(Int::class, "event_count_uploaded") { 0 }
    /**
     * The stored key is update_event_base_url; changing it would orphan values already saved.
     */
    var uploadEventBaseUrl by createDelegate(String::class, "update_event_base_url") { "" }
    private val totalDurationFgEventPref = createDelegate(Long::class, "total_duration_fg_event") { 0L }

    fun readLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    /**
     * Reads the key directly and returns 0 if the read throws, for example when a non-long value
     * is stored there.
     */
    fun getTotalDurationFgEvent(): Long = runCatching { readLong("total_duration_fg_event", 0L) }.getOrDefault(0L)

    companion object {
        @Volatile
        @SuppressLint("StaticFieldLeak")
        private var instance: PreferencesManager? = null

        /**
         * 获取PreferencesManager单例
         * @param context 应用上下文
         * @return PreferencesManager实例
         */
        fun getInstance(context: Context): PreferencesManager {
            // The second null check inside the lock stops two racing threads from each creating an
            // instance.
            return instance ?: synchronized(this) {
                instance ?: PreferencesManager(context.applicationContext).also { instance = it }
            }
        }
    }
}
