/*
 * Checks that intProperty reads the system property named by its key under the io.ktor.utils.io.
 * prefix, parses it as an integer, and returns the default when the property is missing or not a
 * number.
 */
package app.io.config

import org.junit.Assert.assertEquals
import org.junit.Test

class SystemIntPropertyTest {

  @Test
  fun readsThePrefixedPropertyAndFallsBackToTheDefault() {
    System.setProperty("io.ktor.utils.io.bufferSize", "4096")
    System.setProperty("io.ktor.utils.io.poolSize", "lots")
    try {
      assertEquals(4096, intProperty("bufferSize", 64))
      assertEquals(64, intProperty("poolSize", 64))
      assertEquals(7, intProperty("missing", 7))
    } finally {
      System.clearProperty("io.ktor.utils.io.bufferSize")
      System.clearProperty("io.ktor.utils.io.poolSize")
    }
  }
}
