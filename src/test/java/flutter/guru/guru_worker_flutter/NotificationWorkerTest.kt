/*
 * Runs NotificationWorker through a test WorkManager with the given input data. It then checks the
 * single notification posted: its title, its text and the view intent its tap sends. post also
 * asserts that the work succeeded, so each test depends on the worker finishing with success.
 */
package flutter.guru.guru_worker_flutter

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationWorkerTest {
  private val context = ApplicationProvider.getApplicationContext<Context>()

  /** Runs the worker through WorkManager and returns the one notification it posted. */
  private fun post(vararg input: Pair<String, String>): Notification {
    // The synchronous executor makes the enqueued work run before result.get returns. Each call
    // sets up a fresh test WorkManager.
    WorkManagerTestInitHelper.initializeTestWorkManager(
      context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
    )
    val request = OneTimeWorkRequestBuilder<NotificationWorker>().setInputData(workDataOf(*input)).build()
    val workManager = WorkManager.getInstance(context)
    workManager.enqueue(request).result.get()
    assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()!!.state)
    // single fails if the worker posted no notification or more than one.
    return shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
  }

  /**
   * Robolectric keeps the intent that the content PendingIntent would send.
   */
  private fun tapIntent(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

  @Test
  fun postsTheInputAsANotificationWhoseTapOpensTheUri() {
    val notification = post("title" to "Quote", "msg" to "Carpe diem", "uri" to "app://quote/7", "from" to "daily")
    assertEquals("Quote", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    assertEquals("Carpe diem", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    val tap = tapIntent(notification)
    assertEquals(Intent.ACTION_VIEW, tap.action)
    assertEquals("app://quote/7", tap.dataString)
    assertEquals("daily", tap.getStringExtra("from"))
  }

  @Test
  fun missingUriAndFromBecomeEmptyAndMissingTitleIsLeftOut() {
    val notification = post("msg" to "Only text")
    assertNull(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
    assertEquals("Only text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    assertEquals("", tapIntent(notification).dataString)
    assertEquals("", tapIntent(notification).getStringExtra("from"))
  }
}
