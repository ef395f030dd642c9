/*
 * Runs as a WorkManager coroutine job that reads a title, message, URI and source from its input
 * data, builds a NotificationPayload and hands it to NotificationSender.
 */
package flutter.guru.guru_worker_flutter

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import notification.NotificationPayload
import notification.NotificationSender

class NotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        Log.d(TAG, "QuoteNotificationWorker doWork")
        inputData.run {
            // Title and message stay null when absent, while uri and from fall back to empty
            // strings.
            val title = getString(KEY_TITLE)
            val msg = getString(KEY_MSG)
            val uri = getString(KEY_URI) ?: ""
            val from = getString(KEY_FROM) ?: ""
            val payload = NotificationPayload(uri, title, msg, from)
            NotificationSender(applicationContext).send(payload)
        }
        // Success is reported whenever send returns without throwing.
        return Result.success()
    }

    companion object {
        const val KEY_MSG = "msg"
        const val KEY_TITLE = "title"
        const val KEY_URI = "uri"
        const val KEY_FROM = "from"
        const val TAG = "NotificationWorker"
    }
}
