package u4

import app.albetro.core.net.ApiClient
import tracking.visitors.VisitorsViewModel as TrackingViewModel

/**
 * Busca a configuração do pixel; falhas são ignoradas.
 */
suspend fun TrackingViewModel.loadPixelConfig() {
    // On failure, any earlier pixelConfig stays and no error is shown.
    runCatching { ApiClient.tracking.getPixelConfig() }
        .onSuccess { config ->
            uiState.value = uiState.value.copy(pixelConfig = config)
        }
}
