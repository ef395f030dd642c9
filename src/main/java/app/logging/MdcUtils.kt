package app.logging

import org.slf4j.MDC

/** The MDC of the current thread, over SLF4J's MDC. */
object MdcUtils {

  fun getContextMap(): Map<String, String>? = MDC.getCopyOfContextMap()

  fun setContextMap(contextMap: Map<String, String>) = MDC.setContextMap(contextMap)

  fun clearMdc() = MDC.clear()
}
