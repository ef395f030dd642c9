package guru.core.analytics.log

import android.content.Context
import android.util.Log
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A Timber tree that appends log lines to a file in the app's files folder: every line in debug,
 * otherwise info and above (uploaded-event lines are logged above all levels).
 */
class PersistentTree(private val context: Context, private val debug: Boolean = false) : Timber.Tree() {

    fun logFile(): File = File(File(context.filesDir, "guru_analytics_log"), "analytics.log")

    override fun isLoggable(tag: String?, priority: Int): Boolean = debug || priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val level = "VDIWEA".getOrElse(priority - Log.VERBOSE) { 'U' }
        val line = "${SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())} $level/${tag.orEmpty()}: $message" +
            (t?.let { "\n" + Log.getStackTraceString(it) } ?: "") + "\n"
        val file = logFile()
        synchronized(PersistentTree::class.java) {
            file.parentFile?.mkdirs()
            file.appendText(line)
        }
    }
}
