/*
 * Backs a nullable PreferenceStore property with one SharedPreferences key plus the shared memory
 * cache. Reads return a cached value of the right class, otherwise the stored value or default().
 * Writes update the memory cache at once and then persist on the store's dispatcher thread.
 */
package preference.store

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.util.Log
import preference.store.PreferenceStore.Companion.dispatcher
import preference.store.PreferenceStore.Companion.memoryCache
import reporting.ErrorLogger
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

internal class PreferenceFieldDelegate<T : Any>(
    private val clazz: KClass<T>,
    private val key: String,
    private val default: () -> T?,
) : ReadWriteProperty<PreferenceStore, T?> {
    private inner class CachedValue<T>(val value: T?)

    private var cachedValue: T? = null

    /** The memoryCache entry of this key in [this] store. */
    private val PreferenceStore.cacheKey get() = "$name/$key"

    override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): T? {
        val value = readValue(thisRef, property)
        setCachedValue(value)
        return value
    }

    @Suppress("UNCHECKED_CAST")
    private fun readValue(
        thisRef: PreferenceStore, property: KProperty<*>,
    ): T? {
        // Reads never fill memoryCache, because only writeValue puts entries, so a key that is
        // read but never set goes to SharedPreferences every time.
        val cached = memoryCache[thisRef.cacheKey]
        // Any Throwable yields default(), such as a ClassCastException when the stored type
        // differs from clazz or the Error thrown for an unsupported type.
        return kotlin.runCatching {
            when {
                clazz.isInstance(cached) -> cached as T
                else -> createHolder(thisRef.preferences, property).value
            }
        }.getOrElse { default() }
    }

    private fun createHolder(
        preferences: SharedPreferences,
        property: KProperty<*>,
    ): CachedValue<T?> {
        val value = when {
            // default() is still passed as the fallback here, so it is evaluated even when the key
            // exists.
            preferences.contains(key) -> preferences.getFromPreference(clazz, default(), key)
            else -> default()
        }

        return CachedValue(value)
    }

    private fun setCachedValue(value: T?) {
        cachedValue = value
    }

    @SuppressLint("ApplySharedPref")
    private fun removeValue(thisRef: PreferenceStore) {
        memoryCache.remove(thisRef.cacheKey)
        thisRef.preferencesSingle()
            .observeOn(dispatcher)
            .subscribe({ removeFromPrefs(it) },
                { error -> logRemoveError(error) })
    }

    private fun writeValue(thisRef: PreferenceStore, property: KProperty<*>, value: T?) {
        when (value) {
            // The cache changes before the disk write is queued, so reads see the new value at
            // once.
            null -> memoryCache.remove(thisRef.cacheKey)
            else -> memoryCache.put(thisRef.cacheKey, value)
        }

        thisRef.preferencesSingle()
            .observeOn(dispatcher)
            .subscribe({ saveValue(value, thisRef, it) }, { error -> logSaveError(error) })
    }

    private fun removeFromPrefs(preferences: SharedPreferences) {
        preferences.edit().remove(key).commit()
    }

    private fun logRemoveError(error: Throwable) {
        ErrorLogger.log(error, "removeValue error!")
    }

    private fun saveValue(value: T?, thisRef: PreferenceStore, preferences: SharedPreferences) {
        when (value) {
            // A null reaches here from writeValue, which has already dropped the cache entry, and
            // removeValue then queues one more dispatcher task that commits the key's removal.
            null -> removeValue(thisRef)
            else -> {
                val editor = preferences.edit()
                editor.putToPreference(clazz, value, key)
                // apply persists asynchronously, unlike the commit used for removal.
                editor.apply()
            }
        }
    }

    private fun logSaveError(error: Throwable) {
        error.printStackTrace()
        Log.d("Preference", "====> jdoe saveNewValue error!", error)
    }

    override fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: T?) {
        setCachedValue(value)
        writeValue(thisRef, property, value)
    }
}
