/*
 * Holds at most 32 entries, since each entry counts as size one.
 */
package preference.store

import android.util.LruCache

internal object MemoryCache : LruCache<String, Any>(32) {
    override fun sizeOf(key: String?, value: Any?): Int {
        return 1
    }
}
