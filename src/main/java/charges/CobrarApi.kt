package charges

import app.albetro.feature.cobrar.BolhaDaCobranca
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** Cobrança enviada na conversa do pedido. */
interface CobrarApi {
    /** Envia a bolha da cobrança do pedido [pedidoId]; [chave] é a chave de idempotência. */
    @POST("api/cobrar/{pedidoId}/enviar")
    suspend fun enviar(
        @Path("pedidoId") pedidoId: Long,
        @Body bolha: BolhaDaCobranca,
        @Header("Idempotency-Key") chave: String,
    ): Response<ResponseBody>
}
