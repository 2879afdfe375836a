/*
 * Encodes the photo as Base64, sends it with the requisicao id to identify the item, and reports
 * the stored photo or the error to the view model. The list reloads from 0L after success and
 * after an HTTP 409 failure.
 */
package app.albetro.callbacks

import android.util.Base64
import kotlin.coroutines.cancellation.CancellationException
import app.albetro.feature.zalbetec.IdentifyByPhotoRequest
import app.albetro.feature.requisicao.FotoDoInsumoGravada
import retrofit2.HttpException as ErroHttp
import app.albetro.model.EventoFotoGravada

// Sends the photo to the backend to identify the item; reloads the list when it was stored.
suspend fun identificarFotoCoroutine(
    bytes: ByteArray,
    viewModel: PostoViewModel,
    requisicaoId: Long
) {
    // NO_WRAP keeps the Base64 text on one line with no line breaks.
    val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
    val req = IdentifyByPhotoRequest(base64, "image/jpeg")
    val resultado: Result<FotoDoInsumoGravada> = runCatching {
        viewModel.obterApi().enviarFotoDoInsumo(requisicaoId, req)
    }
    val ex = resultado.exceptionOrNull()
    if (ex == null) {
        val gravada = resultado.getOrThrow()
        val id = requisicaoId
        viewModel.aplicarAcao(EventoFotoGravada(3, id, gravada))
        // The list reloads only after the event is applied.
        viewModel.carregarLista(0L)
    } else {
        // Cancellation is rethrown, so it is neither reported nor triggers a reload.
        if (ex is CancellationException) throw ex
        viewModel.aplicarAcao(ErrorEvent(10, ex))
        // A non-HTTP error casts to null, so the 409 check is false and no reload happens.
        val http = ex as? ErroHttp
        // a conflict also reloads the list
        if (http?.code() == 409) {
            viewModel.carregarLista(0L)
        }
    }
}
