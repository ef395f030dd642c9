/*
 * Checks the event DAO on an in-memory Room database. loadAndMarkEvents hands out unmarked events
 * and marks them, so a later load skips them until resetEvents or deleteExpiredEvents releases
 * them. The tests also check the counts that deleteEvents and deleteExpiredEvents return.
 */
package dao

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import entity.EventRecord
import guru.core.analytics.data.db.GuruAnalyticsDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventDaoTest {
    /**
     * Each test gets its own instance and therefore a fresh, empty database.
     * allowMainThreadQueries lets the test thread call the DAO directly.
     */
    private val dao = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), GuruAnalyticsDatabase::class.java)
        .allowMainThreadQueries().build().eventDao

    /**
     * Only the id, priority and timestamp vary between records.
     */
    private fun record(id: String, priority: Int, timestamp: Long) = EventRecord(id, "s", "{}", "", priority, 0, timestamp, id, 10)

    @Test
    fun loadAndMarkTakesWaitingEventsByPriorityThenAgeAndResetReleasesThem() {
        dao.insert(record("late", 10, 300))
        dao.insert(record("old", 10, 100))
        dao.insert(record("urgent", 0, 200))
        // urgent has priority 0, so it comes first. old and late share priority 10, and old
        // (timestamp 100) is older than late (300), so the limit of 2 takes urgent and old.
        val first = dao.loadAndMarkEvents(2)
        assertEquals(listOf("urgent", "old"), first.map { it.id })
        assertEquals(listOf("late"), dao.loadAndMarkEvents(5).map { it.id })
        // All three are marked now, so nothing is left to load.
        assertEquals(emptyList<String>(), dao.loadAndMarkEvents(5).map { it.id })
        dao.resetEvents(first)
        // urgent is the only record deleted, so the count is 1.
        assertEquals(1, dao.deleteEvents(listOf(first[0])))
        // late stays marked from the second load, so only the released old is handed out.
        assertEquals(listOf("old"), dao.loadAndMarkEvents(5).map { it.id })
    }

    @Test
    fun deleteExpiredEventsDeletesOlderOnesAndReleasesMarkedOnes() {
        dao.insert(record("expired", 10, 100))
        dao.insert(record("marked", 10, 500))
        dao.insert(record("waiting", 10, 600))
        // This marks expired and marked: same priority, oldest first.
        dao.loadAndMarkEvents(2)
        // expired (timestamp 100) is older than the cutoff of 200 and is deleted. marked is
        // released. That gives one of each.
        assertEquals(1 to 1, dao.deleteExpiredEvents(200))
        assertEquals(listOf("marked", "waiting"), dao.loadAndMarkEvents(5).map { it.id })
    }
}
