package ac

import android.content.Context
import guru.core.analytics.data.local.PreferencesManager
import guru.core.analytics.utils.GsonUtil
import http.HttpManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RepositoryModule {
    /**
     * Without a base URL, the one that init stored last is used.
     */
    fun provideGuruRepository(context: Context, uploadEventBaseUrl: String?): GuruRepository {
        val baseUrl = uploadEventBaseUrl.takeUnless { it.isNullOrEmpty() }
            ?: PreferencesManager.getInstance(context).uploadEventBaseUrl.orEmpty()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(HttpManager.client(context))
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(GuruRepository::class.java)
    }
}
