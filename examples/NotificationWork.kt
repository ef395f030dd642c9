/*
 * Drives NotificationWorker end to end under Robolectric. Command-line KEY=VALUE pairs become the
 * work's input data. A test WorkManager with a synchronous executor runs the work during enqueue.
 * Afterwards the shadow NotificationManager lists every posted notification, and the example
 * prints each one's channel, title, text and tap intent.
 */
package examples

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import flutter.guru.guru_worker_flutter.NotificationWorker
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * `NotificationWork KEY=VALUE...` (keys title, msg, uri, from) enqueues a one-time
 * NotificationWorker with that input data, then prints the work's state and the posted notification.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationWork {
  @Test
  fun run() {
    val context = ApplicationProvider.getApplicationContext<Context>()
    // The synchronous executor runs the worker on the calling thread. So when result.get()
    // returns, the work has already finished and its state and notifications can be read.
    WorkManagerTestInitHelper.initializeTestWorkManager(
      context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
    )
    // Each argument splits at its first '=', so "uri=a=b" gives key "uri" and value "a=b". An
    // argument without '=' becomes both the key and the value.
    val input = exampleArgs().map { it.substringBefore('=') to it.substringAfter('=') }
    println("input data: ${input.toMap()}")
    val request = OneTimeWorkRequestBuilder<NotificationWorker>().setInputData(workDataOf(*input.toTypedArray())).build()
    val workManager = WorkManager.getInstance(context)
    workManager.enqueue(request).result.get()
    println("work state: ${workManager.getWorkInfoById(request.id).get()?.state}")
    val manager = context.getSystemService(NotificationManager::class.java)
    for (notification in shadowOf(manager).allNotifications) {
      val extras = notification.extras
      println("notification on channel '${notification.channelId}':")
      println("  title: ${extras.getCharSequence(Notification.EXTRA_TITLE)}")
      println("  text: ${extras.getCharSequence(Notification.EXTRA_TEXT)}")
      // savedIntent is the intent the PendingIntent was built from, so its action, data and extras
      // show what a tap would deliver.
      val tap = shadowOf(notification.contentIntent).savedIntent
      println("  tap intent: action=${tap.action} data='${tap.dataString}' from='${tap.getStringExtra("from")}'")
    }
  }
}
