package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.BrandKitFull
import kotlinx.coroutines.CoroutineScope

/** Carrega o kit de marca via `ApiClient.brandKit`. */
class LoadBrandKitCoroutine(
    private val viewModel: BrandKitViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is set before the request so the UI reflects it for the whole call.
        viewModel.uiState.let { it.value = it.value.copy(loading = true) }
        val kit = runCatching { ApiClient.brandKit.getBrandKitFull() }
        val error = kit.exceptionOrNull()
        viewModel.uiState.let {
            if (error == null) {
                val full: BrandKitFull = kit.getOrThrow()
                // A fresh load replaces the kit and resets hasChanges to false.
                it.value = it.value.copy(
                    kit = full,
                    loading = false,
                    hasChanges = false,
                    error = null,
                )
            } else {
                // On failure, the previously loaded kit and hasChanges stay as they were; only
                // loading and error change.
                it.value = it.value.copy(
                    loading = false,
                    error = PorQueFalhou.descrever(error, "carregar a marca"),
                )
            }
        }
    }
}
