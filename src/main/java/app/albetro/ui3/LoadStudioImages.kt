package app.albetro.ui3

import app.albetro.core.net.ApiClient

/** Carrega a galeria de imagens IA; uma falha deixa o estado como está. */
internal suspend fun StudioViewModel.loadStudioImages() {
    // Asks for 40 images. A null list from the server empties the gallery.
    runCatching { ApiClient.studio.getAiImages(40) }
        .onSuccess { state.value = state.value.copy(images = it.images ?: emptyList()) }
}
