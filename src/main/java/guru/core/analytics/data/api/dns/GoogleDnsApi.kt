/*
 * Retrofit description of a GET to "resolve" with a name query, parsed into IpResponse; Factory
 * builds it from a given Retrofit.
 */
package guru.core.analytics.data.api.dns

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleDnsApi {

    @GET("resolve")
    suspend fun resolve(@Query("name") name: String): IpResponse

    object Factory {
        fun create(retrofit: Retrofit): GoogleDnsApi {
            return retrofit.create(GoogleDnsApi::class.java)
        }
    }

}
