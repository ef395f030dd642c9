/*
 * Gives the current wall-clock time in epoch milliseconds, from System.currentTimeMillis.
 */
package guru.core.analytics.utils

object Clock {
    fun nowMillis(): Long = System.currentTimeMillis()
}
