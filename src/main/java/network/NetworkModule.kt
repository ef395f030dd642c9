package network

import android.content.Context
import guru.core.analytics.data.api.dns.GoogleDnsApi
import guru.core.analytics.utils.GsonUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {
    /**
     * The resolver's own client uses the system DNS, so a lookup never comes back to CustomDns.
     */
    private val dnsClient by lazy { OkHttpClient() }

    /**
     * The DNS-over-HTTPS resolver; the setting guru.analytics.dns (a system property) points it at
     * another resolver.
     */
    fun getGoogleDnsApi(context: Context): GoogleDnsApi = GoogleDnsApi.Factory.create(
        Retrofit.Builder()
            .baseUrl(System.getProperty("guru.analytics.dns") ?: "https://dns.google/")
            .client(dnsClient)
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson))
            .build()
    )
}
