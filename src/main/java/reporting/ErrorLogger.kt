/*
 * Passes a throwable and its message to Timber as an error-level log entry.
 */
package reporting

import timber.log.Timber

object ErrorLogger {
    fun log(error: Throwable, message: String) {
        Timber.e(error, message)
    }
}
