/*
 * Stores and reads single primitive values in a Preferences DataStore by string name. Writes go
 * through set, which picks a typed key from the runtime class of the value and passes it to
 * typeSet, the one place that writes values. Reads take one snapshot of the store and look the
 * name up with a key of the getter's own type, so values should be read back with the type they
 * were written with. Removals edit the store with a typed key of the same name.
 */
package com.moloco.sdk.internal.services

import android.content.ContentValues.TAG
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.moloco.sdk.internal.MolocoLogger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferencesDataStoreServiceImpl(private val dataStore: DataStore<Preferences>) : DataStoreService {
    override suspend fun <T> set(key: String, newValue: T) {
        // Int and Long are separate branches, so set("k", 5) writes an int key and set("k", 5L)
        // writes a long key. A null or any other type matches no branch, is only logged, and
        // leaves the store unchanged.
        when (newValue) {
            is Int -> typeSet(key = intPreferencesKey(key), value = newValue)
            is String -> typeSet(key = stringPreferencesKey(key), value = newValue)
            is Float -> typeSet(key = floatPreferencesKey(key), value = newValue)
            is Double -> typeSet(key = doublePreferencesKey(key), value = newValue)
            is Long -> typeSet(key = longPreferencesKey(key), value = newValue)
            is Boolean -> typeSet(key = booleanPreferencesKey(key), value = newValue)
            else -> MolocoLogger.warn(tag = TAG, msg = "Unexpected value type: $newValue for key: $key")
        }
    }

    /**
     * first() takes the current snapshot instead of collecting later updates, and the lookup
     * yields null when the name is not stored.
     */
    override suspend fun getBoolean(key: String): Boolean? = dataStore.data.map { it[booleanPreferencesKey(key)] }.first()

    override suspend fun getDouble(key: String): Double? = dataStore.data.map { it[doublePreferencesKey(key)] }.first()

    override suspend fun getFloat(key: String): Float? = dataStore.data.map { it[floatPreferencesKey(key)] }.first()

    override suspend fun getInt(key: String): Int? = dataStore.data.map { it[intPreferencesKey(key)] }.first()

    override suspend fun getLong(key: String): Long? = dataStore.data.map { it[longPreferencesKey(key)] }.first()

    override suspend fun getString(key: String): String? = dataStore.data.map { it[stringPreferencesKey(key)] }.first()

    override suspend fun removeBoolean(key: String) {
        dataStore.edit {
            it.remove(booleanPreferencesKey(key))
        }
    }

    override suspend fun removeDouble(key: String) {
        dataStore.edit {
            it.remove(doublePreferencesKey(key))
        }
    }

    override suspend fun removeFloat(key: String) {
        dataStore.edit {
            it.remove(floatPreferencesKey(key))
        }
    }

    override suspend fun removeInt(key: String) {
        dataStore.edit {
            it.remove(intPreferencesKey(key))
        }
    }

    override suspend fun removeLong(key: String) {
        dataStore.edit {
            it.remove(longPreferencesKey(key))
        }
    }

    override suspend fun removeString(key: String) {
        dataStore.edit {
            it.remove(stringPreferencesKey(key))
        }
    }

    /**
     * Generic over the key type so the compiler ties each value to a key of the matching type;
     * edit suspends until the change is written.
     */
    private suspend inline fun <T> typeSet(key: Preferences.Key<T>, value: T) {
        dataStore.edit {
            it[key] = value
        }
    }
}
