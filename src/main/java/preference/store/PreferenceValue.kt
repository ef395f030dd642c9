package preference.store

import android.content.SharedPreferences
import kotlin.reflect.KClass

/**
 * Matching is on simpleName, so only String, Int, Long, Float and Boolean work; any other type
 * throws Error. A null default falls back to "", -1, -1L, -1.0f or false.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> SharedPreferences.getFromPreference(clazz: KClass<T>, default: T?, key: String): T {
    return when (clazz.simpleName) {
        String::class.simpleName ->
            getString(key, (default ?: "") as String?) as T

        Int::class.simpleName ->
            getInt(key, (default ?: -1) as Int) as T

        Long::class.simpleName ->
            getLong(key, (default ?: -1L) as Long) as T

        Float::class.simpleName ->
            getFloat(key, (default ?: -1.0f) as Float) as T

        Boolean::class.simpleName ->
            getBoolean(key, (default ?: false) as Boolean) as T

        else -> throw Error("Not found type!")
    }
}

/**
 * Supports the same five types as getFromPreference; a value whose type differs from clazz throws
 * ClassCastException.
 */
fun SharedPreferences.Editor.putToPreference(clazz: KClass<*>, value: Any, key: String) {
    when (clazz.simpleName) {
        String::class.simpleName ->
            putString(key, value as String)

        Int::class.simpleName ->
            putInt(key, value as Int)

        Long::class.simpleName ->
            putLong(key, value as Long)

        Float::class.simpleName ->
            putFloat(key, value as Float)

        Boolean::class.simpleName ->
            putBoolean(key, value as Boolean)

        else -> throw Error("Not found type!")
    }
}
