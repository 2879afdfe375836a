package u4

import app.albetro.core.net.ApiClient

/**
 * Busca a configuração do pixel; falhas são ignoradas.
 */
suspend fun TrackingViewModel.loadPixelConfig() {
    // On failure, any earlier pixelConfig stays and no error is shown.
    runCatching { ApiClient.tracking.fetchPixelConfig() }
        .onSuccess { config ->
            uiState.value = uiState.value.copy(pixelConfig = config)
        }
}
