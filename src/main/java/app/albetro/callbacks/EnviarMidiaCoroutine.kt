/*
 * Wraps the photo bytes in a multipart file, uploads them through MediaUploader, and sends the
 * screen either an ActionHandler with code 29 and the stored media, or an ErrorEvent with code 11
 * and the exception.
 */
package app.albetro.callbacks

import upload.ArquivoMultipart
import upload.MediaUploader
import app.albetro.core.media.MidiaDaGaleria
import java.util.concurrent.CancellationException
import app.albetro.ui3.ActionHandler

// Uploads the photo as media and passes the stored media, or the error, to the screen.
suspend fun enviarMidiaCoroutine(
    bytes: ByteArray,
    viewModel: PostoViewModel
) {
    val resultado: Result<MidiaDaGaleria> = runCatching {
        val arquivo = ArquivoMultipart(bytes)
        // The path, file name and JPEG type are fixed for every upload.
        MediaUploader.upload(
            MidiaDaGaleria::class.java,
            "/api/media/envios",
            arquivo,
            "nao-achei.jpg",
            "image/jpeg"
        )
    }
    val ex = resultado.exceptionOrNull()
    if (ex == null) {
        val gravacao = resultado.getOrThrow()
        viewModel.aplicarAcaoTela(ActionHandler(29, gravacao))
    } else {
        // Cancellation is rethrown so the coroutine stops instead of showing an upload error.
        if (ex is CancellationException) throw ex
        viewModel.aplicarAcaoTela(ErrorEvent(11, ex))
    }
}
