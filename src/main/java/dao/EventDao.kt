package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import entity.EventRecord
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

@Dao
abstract class EventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: EventRecord)

    @Query("SELECT * FROM event WHERE state = 0 ORDER BY priority, timestamp LIMIT :count")
    protected abstract fun loadWaitingEvents(count: Int): List<EventRecord>

    @Query("UPDATE event SET state = :state WHERE id IN (:ids)")
    protected abstract fun updateState(ids: List<String>, state: Int): Int

    @Query("DELETE FROM event WHERE timestamp < :timestamp")
    protected abstract fun deleteOlderThan(timestamp: Long): Int

    @Query("UPDATE event SET state = 0 WHERE state != 0")
    protected abstract fun resetAllEvents(): Int

    /**
     * Takes up to count waiting events, lowest priority value first and then oldest first, and
     * marks them as uploading so that no other upload takes them.
     */
    @Transaction
    open fun loadAndMarkEvents(count: Int): List<EventRecord> {
        val events = loadWaitingEvents(count)
        updateState(events.map { it.id }, 1)
        return events
    }

    @Delete
    abstract fun deleteEvents(events: List<EventRecord>): Int

    fun resetEvents(events: List<EventRecord>) {
        updateState(events.map { it.id }, 0)
    }

    /**
     * Lets the events wait RESET_DELAY_SECONDS before an upload may take them again.
     */
    fun resetEventsWithDelay(events: List<EventRecord>) {
        Completable.timer(RESET_DELAY_SECONDS, TimeUnit.SECONDS).subscribe { resetEvents(events) }
    }

    /**
     * Deletes the events stored before expiredTimestamp and releases those that an upload still
     * holds (one that never ended); returns both counts.
     */
    @Transaction
    open fun deleteExpiredEvents(expiredTimestamp: Long): Pair<Int, Int> =
        deleteOlderThan(expiredTimestamp) to resetAllEvents()

    companion object {
        const val RESET_DELAY_SECONDS = 30L
    }
}
