/*
 * Loads a gallery's media list as a suspending block, marking the shared state as loading and then
 * writing either the fetched items or an error message back into it.
 */
package app.albetro.ui6

import kotlinx.coroutines.CoroutineScope

class GalleryLoader(
    private val owner: GalleryViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val _state = owner.stateFlow
        // Both outcome branches below reset loading to false. On success, migrating is true only
        // when the server returns no media while legacyGallery still has entries.
        _state.value = _state.value.copy(loading = true)
        // runCatching: qualquer falha da chamada cai no mesmo ponto.
        runCatching { owner.api.listMedia(owner.galleryId) }
            .onSuccess { media ->
                _state.value = _state.value.copy(
                    items = media,
                    loading = false,
                    migrating = media.isEmpty() && _state.value.legacyGallery.isNotEmpty(),
                    loadError = null,
                )
            }
            .onFailure { t ->
                _state.value = _state.value.copy(
                    loading = false,
                    loadError = owner.buildErrorMessage(t, "carregar a galeria"),
                )
            }
    }
}
