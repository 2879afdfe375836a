package channels

import okhttp3.ResponseBody
import retrofit2.http.GET

/** Canais de mensageria da organização. */
interface ChannelsApi {
    /** O manifesto dos canais, cru (o chamador faz a leitura). */
    @GET("api/channels/manifest")
    suspend fun fetchRaw(): ResponseBody
}
