package app.sqlite

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Always returns false, whatever the database's transaction state.
 */
internal fun execSQL(database: SupportSQLiteDatabase, sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<Any?>?) {
  throw UnsupportedOperationException()
}

internal fun inTransaction(database: SupportSQLiteDatabase): Boolean {
  return false
}
