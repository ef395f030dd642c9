/*
 * Posts a payload as a notification in one call. On Android O and later it first registers the
 * channel. It then wraps a VIEW intent for the uri in an immutable PendingIntent and shows the
 * notification under a fixed id.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat

/** Posts a [NotificationPayload] as a notification whose tap opens its uri. */
class NotificationSender(private val context: Context) {

    fun send(payload: NotificationPayload) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel with an id that already exists does not add a second channel, so this
        // can run on every send.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val tap = Intent(Intent.ACTION_VIEW, Uri.parse(payload.uri))
            .putExtra(EXTRA_FROM, payload.from)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 together with FLAG_UPDATE_CURRENT means every send reuses one
        // PendingIntent and replaces its extras with the latest payload's.
        val contentIntent = PendingIntent.getActivity(
            context, 0, tap, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(payload.title)
            .setContentText(payload.msg)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // The fixed id 1 means each new notification replaces the one shown before rather than
        // adding another.
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val CHANNEL_ID = "notification"
        const val CHANNEL_NAME = "Notifications"
        const val EXTRA_FROM = "from"
        const val NOTIFICATION_ID = 1
    }
}
