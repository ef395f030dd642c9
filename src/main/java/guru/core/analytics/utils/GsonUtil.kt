/*
 * A single shared Gson instance with default settings, used for JSON conversion by the upload and
 * DNS clients.
 */
package guru.core.analytics.utils

import com.google.gson.Gson

object GsonUtil {
    val gson: Gson = Gson()
}
