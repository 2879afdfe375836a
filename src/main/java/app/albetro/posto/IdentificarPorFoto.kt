/*
 * Uploads photo bytes as Base64 JPEG for a request, stores the recorded result and clears errors,
 * then refreshes the detail; failures show an error instead.
 */
package app.albetro.posto

import android.util.Base64
import app.albetro.feature.zalbetec.IdentifyByPhotoRequest
import app.albetro.feature.requisicao.FotoDoInsumoGravada
import retrofit2.HttpException as ErroHttp
import kotlin.coroutines.cancellation.CancellationException

suspend fun PostoViewModel.identificarPorFoto(bytes: ByteArray, reqId: Int) {
    val corpo = IdentifyByPhotoRequest(
        imagemBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP),
        mediaType = "image/jpeg"
    )
    val resposta: FotoDoInsumoGravada = try {
        repositorio.enviarFotoInsumo(reqId, corpo)
    } catch (t: Throwable) {
        // Cancellation propagates rather than showing as an error.
        if (t is CancellationException) throw t
        atualizarEstado { copy(erro = t.paraFrase(), acaoEmCurso = null, carregando = false) }
        // Num 409 o detalhe e recarregado mesmo com o erro.
        if (t is ErroHttp && t.code() == 409) refreshDetail(0L)
        return
    }
    atualizarEstado { copy(inputResultado = resposta, erro = null, avisoPilhaDeMidia = null) }
    refreshDetail(0L)
}
