/*
 * Loads the brand kit into state. It flags loading first, then either stores the result or records
 * a readable error.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.BrandKitFull

internal suspend fun BrandKitViewModel.loadBrandKit() {
    // Setting carregando before the call lets the UI show progress during the fetch.
    state.value = state.value.copy(carregando = true)
    // On failure the previous brandKit is left in place.
    runCatching { ApiClient.brandKit.fetch() }.fold(
        onSuccess = { full: BrandKitFull ->
            state.value = state.value.copy(
                brandKit = full,
                carregando = false,
                salvo = false,
                erro = null,
            )
        },
        onFailure = { e ->
            state.value = state.value.copy(
                carregando = false,
                erro = PorQueFalhou.descrever(e, "carregar a marca"),
            )
        },
    )
}
