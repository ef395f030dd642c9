/*
 * Keeps one Room database of event records, created by initialize, which stores the application
 * context as a soft reference and builds the database with every migration from GuruMigrations and
 * a logging callback. getInstance and getAppContext assume initialize has already run. Called
 * earlier, getInstance throws because instance is null, and getAppContext throws because
 * appContext was never set.
 */
package guru.core.analytics.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import converter.Converters
import dao.EventDao
import entity.EventRecord
import logging.Logger
import migration.GuruMigrations
import java.lang.ref.SoftReference

@Database(entities = [EventRecord::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class GuruAnalyticsDatabase : RoomDatabase() {

    abstract val eventDao: EventDao

    companion object {
        /**
         * The context is held softly, so it can be cleared; getAppContext throws once the referent
         * is gone.
         */
        private lateinit var appContext: SoftReference<Context>

        @Volatile
        private var instance: GuruAnalyticsDatabase? = null

        /**
         * Each call builds a new database object; only initialize stores one in instance.
         */
        fun buildDatabase(): GuruAnalyticsDatabase = Room
            .databaseBuilder(getAppContext(), GuruAnalyticsDatabase::class.java, "guru_analytics")
            .addMigrations(*GuruMigrations.all())
            .addCallback(DatabaseCallback())
            .build()

        fun getInstance(): GuruAnalyticsDatabase = instance!!

        fun getAppContext(): Context = appContext.get()!!

        @Synchronized
        fun initialize(context: Context) {
            // This check runs under the lock, so later calls keep the first database and ignore
            // their context.
            if (null == instance) {
                appContext = SoftReference(context.applicationContext)
                instance = buildDatabase()
            }
        }

        /**
         * Only logs create and open events, then defers to the base handlers.
         */
        internal class DatabaseCallback : RoomDatabase.Callback() {

            override fun onCreate(db: SupportSQLiteDatabase) {
                Logger.log("database onCreate")
                super.onCreate(db)
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                Logger.log("database onOpen")
                super.onOpen(db)
            }
        }
    }
}
