package app.albetro.model

import app.albetro.feature.products.ProductMediaItem

/**
 * Envia a nova ordem das imagens pelos seus IDs. Com sucesso, mostra a lista devolvida e marca a
 * galeria como alterada; com falha, volta à ordem original e mostra o erro.
 */
suspend fun GalleryViewModel.reordenarMidiasCoroutine(
    imagens: List<ProductMediaItem>,
    midiasOriginais: List<ProductMediaItem>,
) {
    val resultado = runCatching {
        // Only the IDs are sent, in the order of imagens.
        api.reorderMedia(galleryId, ProductUtils.reorderBody(imagens.map { it.id }))
    }
    // Success shows the list the server returned, not imagens. Failure restores midiasOriginais.
    // Both outcomes clear busy.
    resultado
        .onSuccess { reordenadas ->
            state.value = state.value.copy(items = reordenadas, busy = false, changed = true)
        }
        .onFailure { erro ->
            state.value = state.value.copy(
                items = midiasOriginais,
                busy = false,
                error = buildErrorMessage(erro, "reordenar as imagens"),
            )
        }
}
