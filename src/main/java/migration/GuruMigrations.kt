package migration

import androidx.room.migration.Migration

object GuruMigrations {
    /**
     * The database is at its first version, so there is nothing to migrate yet.
     */
    fun all(): Array<Migration> = emptyArray()
}
