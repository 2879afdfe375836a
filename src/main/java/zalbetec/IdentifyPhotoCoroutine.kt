/*
 * Uploads a photo for identification and moves the shared state through identifying to found or
 * not found, or back to idle with an error.
 */
package zalbetec

import android.util.Base64
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.zalbetec.IdentifyByPhotoRequest

/**
 * Manda a foto da nota ao servidor em Base64 e atualiza a fase conforme o resultado.
 */
internal suspend fun MoshiProvider.identifyPhotoFlow(imageBytes: ByteArray) {
    // The phase changes and the previous error is cleared before the request, so both are visible
    // while waiting.
    state.value = state.value.copy(phase = Fase.IDENTIFYING, erro = null)
    val base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
    runCatching {
        ApiClient.zalbeTec.identifyPhoto(IdentifyByPhotoRequest(base64, "image/jpeg"))
    }.onSuccess { result ->
        state.value = state.value.copy(
            phase = if (result.found) Fase.FOUND else Fase.NOT_FOUND,
            result = result,
        )
    }.onFailure { e ->
        state.value = state.value.copy(phase = Fase.IDLE, erro = PorQueFalhou.descrever(e, "identificar a nota"))
    }
}
