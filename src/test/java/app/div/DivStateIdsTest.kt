/*
 * Checks that firstStateId reads the id of the first listed state and falls back to
 * INVALID_STATE_ID, which is -1, when there are no states.
 */
package app.div

import com.yandex.div2.DivData
import org.junit.Assert.assertEquals
import org.junit.Test

class DivStateIdsTest {
  @Test
  fun `firstStateId is the first state's id, or INVALID_STATE_ID with no states`() {
    assertEquals(7L, DivData(listOf(DivData.State(7), DivData.State(3))).firstStateId)
    assertEquals(-1L, DivData(emptyList()).firstStateId)
    assertEquals(-1L, DivData.INVALID_STATE_ID)
  }
}
