package app.albetro.ui6

import androidx.lifecycle.viewModelScope
import app.albetro.feature.products.ProductMediaItem
import kotlinx.coroutines.launch

/**
 * Envia a nova ordem das mídias ao backend; se falhar, volta à ordem original.
 */

fun GalleryViewModel.reorderMediaItems(mediaItems: List<ProductMediaItem>, originalItems: List<ProductMediaItem>) {
    viewModelScope.launch {
        runCatching {
            // Only ids are sent, in the new order. On success the server's list replaces the local
            // one; on failure originalItems is restored.
            api.reorderMedia(galleryId, reorderBody(mediaItems.map { it.id }))
        }.onSuccess { saved ->
            _ui.value = _ui.value.copy(items = saved, busy = false, changed = true)
        }.onFailure { e ->
            _ui.value = _ui.value.copy(items = originalItems, busy = false, error = e.friendlyMessage("reordenar as imagens"))
        }
    }
}
