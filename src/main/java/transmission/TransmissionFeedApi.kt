package transmission

import app.albetro.feature.transmissionfeed.FeedTransmissionResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Feed das transmissões de produtos para os canais. Filtros nulos ficam fora da URL. */
interface TransmissionFeedApi {
    @GET("api/transmission-feed")
    suspend fun list(
        @Query("status") statusValue: String?,
        @Query("lineId") lineId: Long?,
        @Query("type") typeValue: String?,
        @Query("search") search: String?,
        @Query("limit") limit: Int,
    ): FeedTransmissionResponse

    @POST("api/transmission-feed/{id}/retry")
    suspend fun retry(@Path("id") id: Long)
}
