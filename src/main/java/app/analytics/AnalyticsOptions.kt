package app.analytics

/**
 * Per-event options; callers that omit priority get 10.
 */
data class AnalyticsOptions(
    // The priority value of the event
    val priority: Int = 10,
)
