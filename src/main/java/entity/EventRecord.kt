package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored event: the JSON that EventInfoStore builds, with the columns that the upload queue
 * orders, marks and expires it by.
 */
@Entity(tableName = "event")
data class EventRecord(
    @PrimaryKey val id: String,
    val session: String,
    val payload: String,
    val extra: String,
    // Lower values are uploaded first; 0 uploads at once
    val priority: Int,
    // 1 while an upload holds the event, 0 while it waits
    val state: Int,
    val timestamp: Long,
    val eventName: String,
    val version: Int,
)
