package notification

/** What [NotificationSender] posts: [title] and [msg] are shown, a tap opens [uri], [from] goes with it. */
data class NotificationPayload(
    val uri: String,
    val title: String?,
    val msg: String?,
    val from: String
)
