/*
 * Saves a brand visual through the API, raising salvando and clearing erro first.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.BrandVisual

internal suspend fun BrandKitViewModel.saveBrandVisual(brandVisual: BrandVisual) {
    _uiState.value = _uiState.value.copy(salvando = true, erro = null)
    try {
        ApiClient.brandKit.saveBrandKit(brandVisual)
        // alterado clears only on success, and a failure keeps it and stores a PorQueFalhou
        // description.
        _uiState.value = _uiState.value.copy(salvando = false, alterado = false)
    } catch (t: Throwable) {
        _uiState.value = _uiState.value.copy(salvando = false, erro = PorQueFalhou.descrever(t, "salvar a marca"))
    }
}
