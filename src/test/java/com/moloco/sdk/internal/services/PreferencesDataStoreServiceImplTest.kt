/*
 * Round-trips each supported value type through the DataStoreService that the SDK's Koin graph
 * provides, then removes each value with its type-specific call. Values of other types, and null,
 * are ignored by set: they neither write nor clear an existing key.
 */
package com.moloco.sdk.internal.services

import androidx.test.core.app.ApplicationProvider
import com.moloco.sdk.koin.components.MolocoSDKComponent
import com.moloco.sdk.koin.components.MolocoSDKKoinContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesDataStoreServiceImplTest {
    /**
     * The component is built first, and the store is then taken from the shared Koin context
     * rather than from the component.
     */
    private val store = MolocoSDKComponent(ApplicationProvider.getApplicationContext())
        .let { MolocoSDKKoinContext.koin.get<DataStoreService>() }

    @Test
    fun setsGetsAndRemovesEachType() = runBlocking {
        store.set("int", 3)
        // Beyond Int range, so this value survives only if it is stored as a long.
        store.set("long", 9_000_000_000L)
        store.set("float", 0.5f)
        store.set("double", 3.14)
        store.set("boolean", true)
        store.set("string", "ann")
        assertEquals(listOf(3, 9_000_000_000L, 0.5f, 3.14, true, "ann"),
            listOf(store.getInt("int"), store.getLong("long"), store.getFloat("float"), store.getDouble("double"), store.getBoolean("boolean"), store.getString("string")))

        store.removeInt("int")
        store.removeLong("long")
        store.removeFloat("float")
        store.removeDouble("double")
        store.removeBoolean("boolean")
        store.removeString("string")
        assertEquals(listOf(null, null, null, null, null, null),
            listOf(store.getInt("int"), store.getLong("long"), store.getFloat("float"), store.getDouble("double"), store.getBoolean("boolean"), store.getString("string")))
    }

    @Test
    fun anUnsupportedTypeOrNullNeitherWritesNorClears() = runBlocking {
        store.set("key", 1)
        // A list and then null are both dropped, so the earlier 1 is still read back.
        store.set("key", listOf("a"))
        store.set("key", null)
        assertEquals(1, store.getInt("key"))
        store.set("list", listOf("a"))
        // A list under a fresh key is not stored as text either.
        assertNull(store.getString("list"))
    }
}
