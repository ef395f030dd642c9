package app.div

import com.yandex.div2.DivData

/**
 * Returns the stateId of the current (first) state in the [DivData] or INVALID_STATE_ID.
 */
val DivData.firstStateId: Long
  get() = if (states.isEmpty()) DivData.INVALID_STATE_ID else states[0].stateId

/**
 * Sentinel -1 marks data with no states; firstStateId returns it when states is empty.
 */
val DivData.Companion.INVALID_STATE_ID: Long
  get() = -1L
