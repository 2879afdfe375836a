/*
 * Deletes one media item as a suspending block, marking the state busy and ending in one of three
 * outcomes: a thrown failure, an unsuccessful HTTP response, or removal of the item from the list.
 */
package app.albetro.ui6

import app.albetro.feature.products.ProductMediaItem
import kotlinx.coroutines.CoroutineScope

class MediaDeleter(
    private val owner: GalleryViewModel,
    private val media: ProductMediaItem,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val state = owner._state
        state.value = state.value.copy(busy = true, error = null)
        val result = runCatching { owner.api.deleteMedia(owner.galleryId, media.id) }
        val resp = result.getOrNull()
        if (result.isFailure) {
            state.value = state.value.copy(
                busy = false,
                error = owner.buildErrorMessage(result.exceptionOrNull()!!, "excluir a imagem"),
            )
        } else if (resp != null && !resp.isSuccessful) {
            // The error body is read as text and passed with the status code to serverMessage,
            // which builds the text after the fixed prefix.
            val raw = resp.errorBody()?.string()
            state.value = state.value.copy(
                busy = false,
                error = "Não foi possível excluir a imagem. ${serverMessage(resp.code(), raw)}",
            )
        } else {
            // Only this branch sets changed and drops the item locally by id.
            state.value = state.value.copy(
                busy = false,
                changed = true,
                items = state.value.items.filterNot { it.id == media.id },
            )
        }
    }
}
