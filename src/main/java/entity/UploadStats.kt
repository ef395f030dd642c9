package entity

/**
 * Counts kept across runs: events logged, deleted as expired and uploaded.
 */
data class UploadStats(
    val all: Int = 0,
    val deleted: Int = 0,
    val uploaded: Int = 0,
)
