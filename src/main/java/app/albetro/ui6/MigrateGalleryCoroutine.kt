/*
 * Launches a gallery backfill in the view model scope. It marks the UI busy and clears any old
 * error first. On success it reloads the gallery, and when zero rows were inserted it shows an
 * explanatory message instead of flagging a change.
 */
package app.albetro.ui6

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun GalleryViewModel.migrateGallery() {
    viewModelScope.launch {
        _ui.value = _ui.value.copy(busy = true, error = null)
        runCatching { api.backfillGallery(galleryId) }
            .onSuccess { resp ->
                _ui.value = _ui.value.copy(busy = false)
                if (resp.inserted > 0) {
                    _ui.value = _ui.value.copy(changed = true)
                } else {
                    _ui.value = _ui.value.copy(error = "Nada foi migrado — as imagens legadas já estavam aqui ou o produto não tem nenhuma.")
                }
                // The reload runs even when nothing was inserted, so the list matches the backend
                // either way.
                loadGallery()
            }
            .onFailure { e ->
                _ui.value = _ui.value.copy(busy = false)
                _ui.value = _ui.value.copy(error = e.friendlyMessage("migrar a galeria"))
            }
    }
}
