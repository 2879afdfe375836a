package tortatix

import app.albetro.feature.tortatix.LojasMm
import app.albetro.feature.tortatix.ModeracaoMm
import app.albetro.feature.tortatix.RepassesMm
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Lojas do marketplace: lista, repasses e moderação por loja. */
interface TortaTixApi {
    @GET("api/tortatix/lojas")
    suspend fun listarLojas(): LojasMm

    @GET("api/tortatix/lojas/{lojaId}/repasses")
    suspend fun getFinance(@Path("lojaId") lojaId: Int): RepassesMm

    /** Um [status] nulo fica fora da URL. */
    @GET("api/tortatix/lojas/{lojaId}/moderacao")
    suspend fun getModeration(@Path("lojaId") lojaId: Int, @Query("status") status: String?): ModeracaoMm
}
