/*
 * Tests PreferenceStore's delegated properties through PreferencesManager: a missing key reads as
 * its default, a set value reads back at once, the SharedPreferences write follows on
 * PreferenceStore.dispatcher, and null removes the key.
 */
package preference.store

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import guru.core.analytics.data.local.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val manager = PreferencesManager.getInstance(ApplicationProvider.getApplicationContext<Context>())

    /**
     * Each round waits up to 5 s for a marker task; a timeout is not checked, so it shows up as a
     * failed assertion afterwards.
     */
    private fun awaitWrites() {
        // The writes run in order on the store's single thread; a removal queues one more task.
        repeat(2) {
            val done = CountDownLatch(1)
            PreferenceStore.dispatcher.scheduleDirect { done.countDown() }
            done.await(5, TimeUnit.SECONDS)
        }
    }

    @Test
    fun propertiesReadDefaultsKeepSetValuesAndWriteThemUnderTheirKeys() {
        manager.preferences.edit().remove("update_event_base_url").remove("event_count_deleted").commit()
        // Evicting the shared cache makes the getters fall back to defaults instead of values
        // another test left in memory.
        PreferenceStore.memoryCache.evictAll()
        assertEquals("", manager.uploadEventBaseUrl)
        assertEquals(0, manager.eventCountDeleted)
        manager.uploadEventBaseUrl = "http://127.0.0.1:1/"
        manager.eventCountDeleted = 4
        // Read before awaitWrites, so the new value is served without waiting for the disk write.
        assertEquals("http://127.0.0.1:1/", manager.uploadEventBaseUrl)
        awaitWrites()
        assertEquals("http://127.0.0.1:1/", manager.preferences.getString("update_event_base_url", null))
        assertEquals(4, manager.preferences.getInt("event_count_deleted", 0))
        manager.uploadEventBaseUrl = null
        awaitWrites()
        assertFalse(manager.preferences.contains("update_event_base_url"))
    }

    @Test
    fun anotherStoreWithTheSameKeyReadsItsOwnValue() {
        val other = object : PreferenceStore(ApplicationProvider.getApplicationContext(), "other_store") {
            var url by createDelegate(String::class, "update_event_base_url") { "" }
        }
        manager.uploadEventBaseUrl = "http://127.0.0.1:1/"
        // The same key in a store named other_store still reads its default, so the two stores
        // share no value.
        assertEquals("", other.url)
        awaitWrites()
    }

    @Test
    fun aStoredValueOfAnotherTypeReadsAsTheDefault() {
        PreferenceStore.memoryCache.evictAll()
        // Strings sit under keys read as Int and Long; the getters answer 0 and 0L rather than
        // throw.
        manager.preferences.edit().putString("event_count_uploaded", "many").putString("total_duration_fg_event", "long").commit()
        assertEquals(0, manager.eventCountUploaded)
        assertEquals(0L, manager.getTotalDurationFgEvent())
    }
}
