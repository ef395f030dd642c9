// Stand-in for the ad SDK's key-value store interface that PreferencesDataStoreServiceImpl implements.
package com.moloco.sdk.internal.services

interface DataStoreService {
    suspend fun <T> set(key: String, newValue: T)

    suspend fun getBoolean(key: String): Boolean?

    suspend fun getDouble(key: String): Double?

    suspend fun getFloat(key: String): Float?

    suspend fun getInt(key: String): Int?

    suspend fun getLong(key: String): Long?

    suspend fun getString(key: String): String?

    suspend fun removeBoolean(key: String)

    suspend fun removeDouble(key: String)

    suspend fun removeFloat(key: String)

    suspend fun removeInt(key: String)

    suspend fun removeLong(key: String)

    suspend fun removeString(key: String)
}
