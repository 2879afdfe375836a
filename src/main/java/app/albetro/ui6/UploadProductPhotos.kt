/*
 * Uploads photo bytes one at a time, creates a gallery media entry for each uploaded file and
 * appends it to the state at once. Files the app could not open count toward the total and as
 * failures, and the message shows only the last failure reason.
 */
package app.albetro.ui6

import app.albetro.feature.products.CriarMidiaBody
import app.returns.ui.uploadFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GalleryViewModel.uploadProductPhotos(items: ArrayList<ByteArray>, invalidCount: Int) {
    val total = items.size + invalidCount.coerceAtLeast(0)
    var done = 0
    val failures = mutableListOf<String>()
    if (invalidCount > 0) failures.add("$invalidCount arquivo(s) que o app não conseguiu abrir")
    _state.value = _state.value.copy(busy = true, uploading = SendResult(total, 0), error = null)
    items.forEachIndexed { index, bytes ->
        _state.value = _state.value.copy(uploading = SendResult(total, index))
        val result = runCatching {
            val file = "produto-${galleryId}-${System.currentTimeMillis()}-$index.jpg"
            val url = withContext(Dispatchers.IO) { uploadFile(file, bytes) }
            // Display order is the current item count, which grows as each successful upload is
            // appended.
            val order = _state.value.items.size
            // Once a cover for all devices exists, new photos join the gallery instead of becoming primary
            val role = if (_state.value.items.any { it.ehCapa && it.deviceTarget == "all" }) "gallery" else "primary"
            api.createMedia(galleryId, CriarMidiaBody(mediaUrl = url, role = role, displayOrder = order))
        }
        result.onSuccess {
            done++
            _state.value = _state.value.copy(items = _state.value.items + it, changed = true)
        }.onFailure { failures.add(userMessage(it)) }
    }
    // There is no message when every file succeeded or there was nothing to send, and any invalid
    // file always rules this out. For example, with 3 in total and 2 uploaded it reads "Subiram 2
    // de 3 fotos — 1 falharam".
    val message = when {
        total <= 0 || done >= total -> null
        done == 0 -> {
            val reason = failures.lastOrNull()?.let { ": $it" }.orEmpty()
            if (total == 1) "A foto não subiu$reason" else "Nenhuma das $total fotos subiu$reason"
        }
        else -> {
            val reason = failures.lastOrNull()?.let { " ($it)" }.orEmpty()
            "Subiram $done de $total fotos — ${(total - done).coerceAtLeast(0)} falharam$reason"
        }
    }
    _state.value = _state.value.copy(busy = false, uploading = null, error = message)
}
