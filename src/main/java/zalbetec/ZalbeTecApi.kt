/*
 * Declares two Retrofit suspend calls for receiving; each posts its request object as the body and
 * returns the server's parsed result.
 */
package zalbetec

import app.albetro.feature.zalbetec.ConfirmByKeyRequest
import app.albetro.feature.zalbetec.ConfirmByKeyResult
import app.albetro.feature.zalbetec.IdentifyByPhotoRequest
import app.albetro.feature.zalbetec.ReceivingPhotoIdentifyResult
import retrofit2.http.Body
import retrofit2.http.POST

/** Recebimento: confirmação pela chave da nota e identificação por foto. */
interface ZalbeTecApi {
    /**
     * A non-2xx response makes the suspend call throw instead of returning.
     */
    @POST("api/receiving/confirm-by-key")
    suspend fun confirmByKey(@Body body: ConfirmByKeyRequest): ConfirmByKeyResult

    @POST("api/receiving/identify-photo")
    suspend fun identifyPhoto(@Body body: IdentifyByPhotoRequest): ReceivingPhotoIdentifyResult
}
