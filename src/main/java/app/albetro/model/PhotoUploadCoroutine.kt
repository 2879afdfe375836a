/*
 * Uploads photo bytes one at a time and registers each upload as media of the view model's
 * gallery. It reports progress and a final summary through the view model's state. run marks the
 * state busy, appends each created media item on success and collects a message on failure. It
 * then clears busy and progress and sets loadError from the counts.
 */
package app.albetro.model

import upload.MediaUploader
import upload.Visibility
import app.albetro.feature.products.CriarMidiaBody

/** Envia as [photos] e registra cada uma como mídia do produto, contando o resultado. */
internal class PhotoUploadCoroutine(
    private val photos: List<ByteArray>,
    private val failedCount: Int,
    private val productState: GalleryViewModel,
) {
    suspend fun run() {
        val state = productState.state
        // Files that could not be opened count toward the total. With 3 photos and failedCount 2,
        // total is 5 and at most 3 can be saved, so a partial-failure message follows.
        val total = photos.size + failedCount.coerceAtLeast(0)
        var saved = 0
        val errors = mutableListOf<String>()
        if (failedCount > 0) {
            errors += "$failedCount arquivo(s) que o app não conseguiu abrir"
        }

        state.value = state.value.copy(busy = true, uploadProgress = UploadProgress(total, 0), loadError = null)
        photos.forEachIndexed { i, bytes ->
            state.value = state.value.copy(uploadProgress = UploadProgress(total, i))
            // Errors from either call are caught per photo, so later photos are still tried.
            runCatching {
                val publico = MediaUploader.uploadMedia(
                    Visibility.PUBLICO,
                    bytes,
                    "produto-${productState.galleryId}-${System.currentTimeMillis()}-$i.jpg",
                    "image/jpeg",
                )
                // Role is "gallery" when an existing cover targets "all" devices, else "primary".
                // sortOrder is the current item count, which grows after each success.
                productState.api.createMedia(
                    productState.galleryId,
                    CriarMidiaBody(
                        url = publico.url,
                        role = if (state.value.items.any { it.ehCapa && it.deviceTarget == "all" }) "gallery" else "primary",
                        sortOrder = state.value.items.size,
                    ),
                )
            }.onSuccess { midia ->
                saved++
                state.value = state.value.copy(items = state.value.items + midia, changed = true)
            }.onFailure { erro ->
                errors += erro.mensagemAmigavel()
            }
        }

        // Se nem todas subiram, informa quantas falharam e o primeiro motivo.
        val falharam = total - saved
        state.value = state.value.copy(
            busy = false,
            uploadProgress = null,
            loadError = when {
                total <= 0 || saved >= total -> null
                saved == 0 -> buildString {
                    append(if (total == 1) "A foto não subiu" else "Nenhuma das $total fotos subiu")
                    // When failedCount is positive, the first error is the unopened-files note
                    // added above.
                    errors.firstOrNull()?.let { append(": $it") }
                }
                else -> buildString {
                    append("Subiram $saved de $total fotos — ${falharam.coerceAtLeast(0)} falharam")
                    errors.firstOrNull()?.let { append(" ($it)") }
                }
            },
        )
    }
}
