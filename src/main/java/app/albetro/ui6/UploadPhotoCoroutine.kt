/*
 * Uploads a picked photo and writes the outcome into the detail form state. The upload runs on the
 * IO dispatcher; success stores the returned URL and can trigger a refresh, and failure stores a
 * readable error. Both paths clear the sending flag.
 */
package app.albetro.ui6

import app.albetro.core.net.PorQueFalhou
import app.returns.ui.uploadFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun uploadPhotoCoroutine(
    scope: CoroutineScope,
    photoBytes: ByteArray,
    owner: DetailViewModel,
    refreshAfter: Boolean
) {
    val result = runCatching {
        // The millisecond timestamp gives each upload its own file name.
        val fileName = "produto-novo-${System.currentTimeMillis()}.jpg"
        withContext(Dispatchers.IO) {
            uploadFile(fileName, photoBytes)
        }
    }
    result.onSuccess { url ->
        owner.formState.value = (
            owner.formState.value
                .copy(fotoUrl = url, enviandoFoto = false)
            )
        // The refresh runs only after the URL is already in the form state.
        if (refreshAfter) owner.refresh()
    }.onFailure { error ->
        owner.formState.value = owner.formState.value.copy(
            enviandoFoto = false,
            erroDaFoto =
                PorQueFalhou.descrever(error, "enviar a foto")
        )
    }
}
