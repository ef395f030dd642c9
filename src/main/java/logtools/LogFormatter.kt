package logtools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.logging.Formatter
import java.util.logging.LogRecord

/** One line a record: its time, then its message; a thrown exception follows with its stack trace. */
class LogFormatter : Formatter() {
    override fun format(record: LogRecord): String {
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date(record.millis))
        return "$time ${formatMessage(record)}\n" + (record.thrown?.stackTraceToString() ?: "")
    }
}
