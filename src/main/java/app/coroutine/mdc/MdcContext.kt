/*
 * Coroutine context element that installs a captured MDC map on whichever thread runs the
 * coroutine, then puts back that thread's previous map when the coroutine suspends or ends. The
 * default argument snapshots the MDC of the thread that constructs the element.
 */
package app.coroutine.mdc

import app.logging.MdcUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Carries an MDC context map into the threads running the coroutine
class MdcContext(
  val contextMap: Map<String, String>? = MdcUtils.getContextMap()
) :
  ThreadContextElement<Map<String, String>?>,
  AbstractCoroutineContextElement(MdcContext) {

  companion object Key : CoroutineContext.Key<MdcContext>

  override fun updateThreadContext(context: CoroutineContext): Map<String, String>? {
    /**
     * The saved map is handed back by the coroutine machinery to restoreThreadContext as oldState.
     */
    val oldState = MdcUtils.getContextMap()
    applyContext(contextMap)
    return oldState
  }

  override fun restoreThreadContext(context: CoroutineContext, oldState: Map<String, String>?) {
    applyContext(oldState)
  }

  fun applyContext(contextMap: Map<String, String>?) {
    // A null map clears the MDC rather than setting an empty map.
    if (contextMap == null) {
      MdcUtils.clearMdc()
    } else {
      MdcUtils.setContextMap(contextMap)
    }
  }
}
