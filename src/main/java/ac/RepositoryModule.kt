/*
 * Builds the Retrofit client for the upload API. The base URL comes from the argument or from the
 * stored preferences, and when neither has one a repository is returned whose uploads always fail.
 */
package ac

import android.content.Context
import guru.core.analytics.data.local.PreferencesManager
import com.google.gson.JsonObject
import guru.core.analytics.utils.GsonUtil
import http.HttpManager
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RepositoryModule {
    /**
     * Without a base URL, the one that init stored last is used; with neither, every upload fails
     * as it would against an unreachable server.
     */
    fun provideGuruRepository(context: Context, uploadEventBaseUrl: String?): GuruRepository {
        // An empty string counts as absent, so "" falls back to the stored URL just as null does.
        val baseUrl = uploadEventBaseUrl.takeUnless { it.isNullOrEmpty() }
            ?: PreferencesManager.getInstance(context).uploadEventBaseUrl.orEmpty()
        if (baseUrl.isEmpty()) return object : GuruRepository {
            override fun uploadEvents(params: JsonObject): Single<JsonObject> =
                Single.error(IllegalStateException("No upload URL: none was given to init and none is stored"))
        }
        // Requests go through HttpManager's client, so they carry its headers and use CustomDns
        // for lookups. Gson converts the bodies, and the RxJava2 adapter turns each call into a
        // Single.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(HttpManager.client(context))
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(GuruRepository::class.java)
    }
}
