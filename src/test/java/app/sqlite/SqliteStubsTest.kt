/*
 * Opens a real framework SQLite database under Robolectric to check two helpers: inTransaction
 * answers false even inside an open transaction, and execSQL throws UnsupportedOperationException
 * instead of running the statement.
 */
package app.sqlite

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SqliteStubsTest {

  @Test
  fun inTransactionIsFalseEvenInATransactionAndExecSqlIsUnsupported() {
    // A version-1 callback with empty onCreate and onUpgrade is all the helper needs to open a
    // writable database.
    val config = SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
      .callback(object : SupportSQLiteOpenHelper.Callback(1) {
        override fun onCreate(db: SupportSQLiteDatabase) {}
        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
      })
      .build()
    val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
    db.beginTransaction()
    try {
      assertFalse(inTransaction(db))
    } finally {
      // Ending the transaction in finally keeps it from staying open if the assertion fails.
      db.endTransaction()
    }
    assertThrows(UnsupportedOperationException::class.java) { execSQL(db, "CREATE TABLE t(x)", null) }
  }
}
