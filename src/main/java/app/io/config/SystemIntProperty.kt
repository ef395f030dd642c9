/*
 * Reads an integer system property with a fallback default.
 */
package app.io.config

fun intProperty(name: String, default: Int): Int =
  try {
    // The name gets the "io.ktor.utils.io." prefix; a missing or non-integer property yields
    // default.
    System.getProperty("io.ktor.utils.io." + name)?.toIntOrNull() ?: default
  } catch (e: SecurityException) {
    // A security manager denying access also yields default.
    default
  }
