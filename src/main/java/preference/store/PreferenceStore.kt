/*
 * Base for named SharedPreferences stores whose properties come from createDelegate.
 * preferencesSingle wraps the same instance for the delegates' Rx writes, and the companion's
 * dispatcher and memoryCache are shared by all stores.
 */
package preference.store

import android.content.Context
import android.content.SharedPreferences
import android.util.LruCache
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

abstract class PreferenceStore(val context: Context, val name: String) {
    val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun <T : Any> createDelegate(
        clazz: KClass<T>, key: String,
        default: () -> T?,
    ): ReadWriteProperty<PreferenceStore, T?> {
        return PreferenceFieldDelegate(clazz, key, default)
    }


    fun preferencesSingle(): Single<SharedPreferences> {
        return Single.just(preferences)
    }


    companion object {

        /**
         * Zero core threads with an unbounded queue means at most one thread, created on demand
         * and stopped after 60 idle seconds, so writes run one at a time in submission order.
         */
        private val EXECUTOR =
            ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue())
        val dispatcher: Scheduler = Schedulers.from(EXECUTOR)

        /**
         * Shared by every store, keyed by store name and preference key, so equal keys in two
         * stores keep their own entries.
         */
        val memoryCache: LruCache<String, Any> = MemoryCache

    }
}
