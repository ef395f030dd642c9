package http

import android.content.Context
import guru.core.analytics.data.api.dns.CustomDns
import okhttp3.OkHttpClient
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

object HttpManager {
    @Volatile
    private var debug = false
    private val headers = ConcurrentHashMap<String, String>()

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    /**
     * A null or empty value adds nothing.
     */
    fun addHeader(name: String, value: String?) {
        if (!value.isNullOrEmpty()) headers[name] = value
    }

    /**
     * The client of the analytics API: every request carries the added headers and resolves its
     * host through CustomDns; in debug each request and its answer code are logged.
     */
    fun client(context: Context): OkHttpClient = OkHttpClient.Builder()
        .dns(CustomDns(context.applicationContext))
        .addInterceptor { chain ->
            val request = chain.request().newBuilder().apply { headers.forEach { (name, value) -> header(name, value) } }.build()
            if (debug) Timber.tag("HttpManager").d("--> ${request.method} ${request.url}")
            chain.proceed(request).also { if (debug) Timber.tag("HttpManager").d("<-- ${it.code} ${request.url}") }
        }
        .build()
}
