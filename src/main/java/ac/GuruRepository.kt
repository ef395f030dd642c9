package ac

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The analytics server's upload API; an answer other than 2xx ends the Single in an error.
 */
interface GuruRepository {
    @POST("event")
    fun uploadEvents(@Body params: JsonObject): Single<JsonObject>
}
