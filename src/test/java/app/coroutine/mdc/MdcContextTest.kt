/*
 * Tests MdcContext as a coroutine context element: the map it holds is installed on whichever
 * thread runs the coroutine, the caller's map is put back afterwards, and a context built with no
 * argument snapshots the map current when it is constructed.
 */
package app.coroutine.mdc

import app.logging.MdcUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MdcContextTest {

  @After
  fun clear() = MdcUtils.clearMdc()

  @Test
  fun carriesTheMapIntoTheCoroutinesThreadsAndRestoresTheCallersMap() {
    MdcUtils.setContextMap(mapOf("caller" to "main"))
    // The caller's map is replaced inside the coroutine, even after it switches to an IO thread.
    val seen = runBlocking(MdcContext(mapOf("user" to "ann"))) {
      withContext(Dispatchers.IO) { MdcUtils.getContextMap() }
    }
    assertEquals(mapOf("user" to "ann"), seen)
    assertEquals(mapOf("caller" to "main"), MdcUtils.getContextMap())
  }

  @Test
  fun capturesTheCurrentMapByDefaultAndANullMapClearsTheMdc() {
    MdcUtils.setContextMap(mapOf("request" to "42"))
    val context = MdcContext()
    // The MDC is cleared after construction, so the result below proves the map was captured when
    // MdcContext() ran, not when the coroutine started.
    MdcUtils.clearMdc()
    assertEquals(mapOf("request" to "42"), runBlocking(context) { MdcUtils.getContextMap() })
    assertNull(MdcUtils.getContextMap())

    MdcUtils.setContextMap(mapOf("stale" to "1"))
    // Applying a null map removes the stale entry instead of leaving it in place.
    MdcContext(null).applyContext(null)
    assertNull(MdcUtils.getContextMap())
  }
}
