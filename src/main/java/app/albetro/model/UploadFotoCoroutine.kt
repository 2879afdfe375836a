/*
 * Uploads the JPEG bytes publicly under a name with a timestamp and stores the returned url. It
 * then calls reload only when enviar is true. A failure clears enviandoFoto and sets erroDaFoto.
 */
package app.albetro.model

import app.albetro.core.net.PorQueFalhou

internal suspend fun ImportViewModel.uploadFotoCoroutine(bytes: ByteArray, enviar: Boolean) {
    runCatching {
        upload.MediaUploader.upload(
            visibility = upload.Visibility.PUBLICO,
            fileBytes = bytes,
            fileName = "produto-novo-${System.currentTimeMillis()}.jpg",
            mimeType = "image/jpeg"
        ).url
    }.onSuccess { url ->
        ui.value = ui.value.copy(fotoUrl = url, enviandoFoto = false)
        if (enviar) reload()
    }.onFailure { e ->
        ui.value = ui.value.copy(enviandoFoto = false, erroDaFoto = PorQueFalhou.descrever(e, "enviar a foto"))
    }
}
