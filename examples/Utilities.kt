/*
 * Runs small demonstrations of app utilities under Robolectric, chosen by command-line words.
 * Arguments are grouped behind the keyword that starts each group, and the groups run in order.
 * Each one prints the MDC around a coroutine, an int property read, a vararg call, or how the
 * sqlite helpers behave on an in-memory database.
 */
package examples

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import app.coroutine.mdc.MdcContext
import app.function.VarargFunction
import app.io.config.intProperty
import app.logging.MdcUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * `Utilities mdc KEY=VALUE... | property NAME DEFAULT | vararg ARGS... | sqlite`, several
 * such groups in one run, each started by its word.
 */
@RunWith(RobolectricTestRunner::class)
class Utilities {
  @Test
  fun run() {
    val groups = mutableListOf<MutableList<String>>()
    for (arg in exampleArgs()) {
      // The first argument must be a keyword, since an earlier one gives groups.last() no group
      // and it throws NoSuchElementException. A repeated keyword starts a new group, so "vararg a
      // vararg b" runs vararg twice.
      if (arg in setOf("mdc", "property", "vararg", "sqlite")) groups += mutableListOf(arg) else groups.last() += arg
    }
    for (group in groups) {
      val rest = group.drop(1)
      // A property group needs two arguments, the second an integer; otherwise the indexing or
      // toInt() throws.
      when (group[0]) {
        "mdc" -> mdc(rest.associate { it.substringBefore('=') to it.substringAfter('=') })
        "property" -> println("intProperty(${rest[0]}, ${rest[1]}) = ${intProperty(rest[0], rest[1].toInt())}")
        "vararg" -> vararg(rest)
        "sqlite" -> sqlite()
      }
    }
  }

  private fun mdc(map: Map<String, String>) {
    println("MDC before: ${MdcUtils.getContextMap()}")
    // The four prints compare the MDC seen by the calling thread before and after with what the
    // coroutine sees on the runBlocking thread and after switching to an IO thread.
    runBlocking(MdcContext(map)) {
      println("MDC inside the coroutine: ${MdcUtils.getContextMap()} on ${Thread.currentThread().name}")
      withContext(Dispatchers.IO) {
        println("MDC inside, on another thread: ${MdcUtils.getContextMap()} on ${Thread.currentThread().name}")
      }
    }
    println("MDC after: ${MdcUtils.getContextMap()}")
  }

  private fun vararg(args: List<String>) {
    val join = object : VarargFunction<String> {
      override val arity = -1
      override fun invoke(vararg args: Any) = "${args.size} argument(s): ${args.joinToString(", ")}"
    }
    // The spread passes each string as its own argument, so "vararg a b" prints "2 argument(s): a,
    // b".
    println("VarargFunction(${args.joinToString(" ")}) -> ${join(*args.toTypedArray())}")
  }

  private fun sqlite() {
    // A null name makes the framework helper open an in-memory database, so nothing is written to
    // disk.
    val config = SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
      .name(null)
      .callback(object : SupportSQLiteOpenHelper.Callback(1) {
        override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {}
        override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
      })
      .build()
    val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
    db.beginTransaction()
    // Prints app.sqlite.inTransaction's answer beside the database's own while a transaction is
    // open, so the two can be compared.
    println("inTransaction inside a real transaction: ${app.sqlite.inTransaction(db)} (the database says ${db.inTransaction()})")
    db.endTransaction()
    try {
      // Only UnsupportedOperationException is caught here; any other exception fails the test run.
      app.sqlite.execSQL(db, "CREATE TABLE t(x)", null)
      println("execSQL: returned")
    } catch (e: UnsupportedOperationException) {
      println("execSQL: throws $e")
    }
  }
}
