package app.albetro.model

/**
 * Migra as imagens legadas do produto para a galeria. Se nada for inserido, avisa que nada foi
 * migrado; se algo entrar, marca a galeria como alterada. Com sucesso, recarrega a galeria.
 */
suspend fun GalleryViewModel.migrarGaleriaCoroutine() {
    state.value = state.value.copy(busy = true, error = null)
    val resultado = runCatching { api.backfillGallery(galleryId) }
    // busy is cleared before either outcome is handled, so it never stays set after success or
    // failure.
    state.value = state.value.copy(busy = false)
    resultado
        .onSuccess { summary ->
            if (summary.inserted > 0) {
                state.value = state.value.copy(changed = true)
            } else {
                // With nothing inserted, the error is set and the gallery is still reloaded below.
                state.value = state.value.copy(
                    error = "Nada foi migrado — as imagens legadas já estavam aqui ou o produto não tem nenhuma.",
                )
            }
            // Recarrega a galeria em ambos os casos.
            loadGallery()
        }
        .onFailure { erro ->
            state.value = state.value.copy(error = buildErrorMessage(erro, "migrar a galeria"))
        }
}
