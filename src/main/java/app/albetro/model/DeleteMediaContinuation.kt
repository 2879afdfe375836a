/*
 * Deletes one gallery media item through the view model's api, setting the shared UI state busy
 * first and clearing busy in every outcome. A thrown failure, or a response whose check returns
 * false, keeps the list and sets an error; any other result, including a null response, removes
 * the item and sets changed.
 */
package app.albetro.model

import app.albetro.feature.products.ProductMediaItem

suspend fun GalleryViewModel.deleteMediaContinuation(media: ProductMediaItem) {
    _uiState.value = _uiState.value.copy(busy = true, error = null)
    runCatching { api.deleteMedia(galleryId, media.id) }
        .onSuccess { resposta ->
            if (resposta?.a?.c() == false) {
                val detalhe = resposta.c?.i()
                _uiState.value = _uiState.value.copy(
                    busy = false,
                    error = "Não foi possível excluir a imagem. " +
                        httpErrorDetail(resposta.a.c0, detalhe),
                )
            } else {
                _uiState.value = _uiState.value.copy(
                    items = _uiState.value.items.filterNot { it.id == media.id },
                    busy = false,
                    changed = true,
                )
            }
        }
        .onFailure { error ->
            _uiState.value = _uiState.value.copy(
                busy = false,
                error = error.buildErrorMessage("excluir a imagem"),
            )
        }
}
