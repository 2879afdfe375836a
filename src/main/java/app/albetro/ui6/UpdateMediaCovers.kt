/*
 * Applies cover roles to gallery media one request at a time and stops at the first failure
 * without undoing earlier updates. It then records any error, marks the gallery changed and
 * reloads it.
 */
package app.albetro.ui6

import app.albetro.feature.products.AtualizarMidiaBody

internal suspend fun GalleryViewModel.updateMediaCovers(items: List<CoverStep>) {
    _state.value = _state.value.copy(busy = true, error = null)
    var failure: Throwable? = null
    var anyApplied = false
    for (item in items) {
        try {
            api.updateMedia(
                galleryId = galleryId,
                mediaId = item.mediaId,
                body = AtualizarMidiaBody(role = item.role),
            )
            anyApplied = true
        } catch (e: Throwable) {
            failure = e
            break
        }
    }
    _state.value = _state.value.copy(
        busy = false,
        error = failure?.let { buildErrorMessage(it, "definir a capa") },
        changed = _state.value.changed || failure == null || anyApplied,
    )
    loadGallery()
}
