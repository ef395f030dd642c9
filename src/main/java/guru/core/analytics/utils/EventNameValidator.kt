package guru.core.analytics.utils

/**
 * Event names and property keys are ASCII letters, digits and underscores, starting with a letter.
 */
object EventNameValidator {
    fun isValidFirstChar(c: Char): Boolean = c in 'a'..'z' || c in 'A'..'Z'

    fun hasInvalidChar(name: String): Boolean = name.any { !isValidFirstChar(it) && it !in '0'..'9' && it != '_' }
}
