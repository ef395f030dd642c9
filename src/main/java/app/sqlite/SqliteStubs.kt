/*
 * Two SQLite helpers with fixed results: execSQL always throws UnsupportedOperationException, and
 * inTransaction always returns false.
 */
package app.sqlite

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

internal fun execSQL(database: SupportSQLiteDatabase, sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<Any?>?) {
  throw UnsupportedOperationException()
}

internal fun inTransaction(database: SupportSQLiteDatabase): Boolean {
  return false
}
