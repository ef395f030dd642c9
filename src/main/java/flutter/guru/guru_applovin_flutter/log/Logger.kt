/*
 * Queues tagged log lines onto one background thread and, once init has run, writes them through a
 * java.util.logging logger to rotating files under the app's files directory. The public level
 * methods only enqueue. writeLog runs later on the executor and does nothing while logger is still
 * null, so messages sent before init are dropped. init must be called with a Context, and only the
 * first call does any setup.
 */
package flutter.guru.guru_applovin_flutter.log

import android.content.Context
import android.os.Environment
import logtools.DebugSettings
import logtools.LogFormatter
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.FileHandler
import java.util.logging.Level

internal object Logger {
    private val LEVEL_NAMES = arrayOf("V", "D", "I", "W", "E", "WTF")
    private var logger: java.util.logging.Logger? = null

    /**
     * Every record is logged at DEFAULT_LEVEL, and the level letter goes into the text instead:
     * tag "Ads", level 4 and message "x" give "[Ads] E x".
     */
    private fun writeLog(tag: String, level: Int, message: String) {
        logger?.log(DEFAULT_LEVEL, "[$tag] ${LEVEL_NAMES[level]} $message")
    }


    fun debug(tag: String, message: String) {
        enqueue(tag, 1, message)
    }

    /** Send an error log message.  */
    fun error(tag: String, message: String) {
        enqueue(tag, 4, message)
    }

    /** Send an info log message.  */
    fun info(tag: String, message: String) {
        enqueue(tag, 2, message)
    }


    private val DEFAULT_LEVEL: Level = object : Level("default", 2629, "guru.ads.max.flutter") {}
    fun init(context: Context) {
        // Only the first caller flips the flag, so later or concurrent calls return and leave
        // setup to it.
        if (!initialized.compareAndSet(false, true)) return

        // App-specific external storage is used only when it is mounted and not removable.
        val logsDir = File(
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && !Environment.isExternalStorageRemovable()) context.getExternalFilesDir(null)
            else context.filesDir, "guru/logs"
        )
        logsDir.mkdirs()

        DebugSettings.enable("debug.guru.ads.max.flutter")
        val filesPath = logsDir.path + "/" + "flutter-max"
        val newLogger = java.util.logging.Logger.getLogger("flutter-max")
        // Rotates across 7 files of up to 10 MB each, appending to existing ones
        val externalFileHandler = kotlin.runCatching {
            FileHandler(filesPath, 10 * 1024 * 1024, 7, true)
        }.getOrNull()
        externalFileHandler?.apply {
            formatter = LogFormatter()
            newLogger.useParentHandlers = true
            newLogger.addHandler(this)
        }
        logger = newLogger
    }

    private val initialized = AtomicBoolean(false)

    private val executor = Executors.newSingleThreadExecutor()

    /** [level] is an index into [LEVEL_NAMES]. */
    private fun enqueue(tag: String, level: Int, message: String) {
        executor.execute {
            writeLog(tag, level, message)
        }
    }

    fun warn(tag: String, message: String) {
        enqueue(tag, 3, message)
    }
}
