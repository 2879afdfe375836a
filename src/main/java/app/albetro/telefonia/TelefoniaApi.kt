package app.albetro.telefonia

import app.albetro.feature.centraldesms.telefonia.AparelhosDaCentral
import app.albetro.feature.centraldesms.telefonia.CanalDaOrg
import app.albetro.feature.centraldesms.telefonia.NomeDoCanal
import app.albetro.feature.centraldesms.telefonia.RespostaDoVinculo
import app.albetro.feature.centraldesms.telefonia.VinculoDaInstancia
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/** O que a tela dos chips pede ao servidor: os aparelhos com os chips, os canais, e a instância de cada chip. */
interface TelefoniaApi {
    @GET("api/telefonia/aparelhos")
    suspend fun listarAparelhos(): AparelhosDaCentral

    @GET("api/channels")
    suspend fun listarCanais(): List<CanalDaOrg>

    /** O canal [canalId] vira uma instância própria, com o nome dado. */
    @POST("api/channels/{id}/instancia")
    suspend fun criarInstancia(@Path("id") canalId: Long, @Body nome: NomeDoCanal)

    @PATCH("api/channels/{id}/vinculo")
    suspend fun vincularInstancia(@Path("id") canalId: Long, @Body vinculo: VinculoDaInstancia): RespostaDoVinculo
}
