/*
 * Retrofit declaration of one suspending POST to api/media/signed/lote, resolved against the
 * client's base URL, that sends a PedidoDoLote body and resumes with a RespostaDoLote.
 */
package app.media;

import app.albetro.core.media.PedidoDoLote;
import app.albetro.core.media.RespostaDoLote;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MediaApi {

    @POST("api/media/signed/lote")
    Object signBatch(@Body PedidoDoLote body, Continuation<? super RespostaDoLote> cont);
}
