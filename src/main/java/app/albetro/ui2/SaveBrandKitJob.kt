/*
 * Runs the brand-kit save in the background on ioScope and tracks it in mutableState. saving stays
 * true from before the call until either outcome. Success also clears changed, and failure stores
 * a short message built by PorQueFalhou.descrever.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.BrandVisual
import kotlinx.coroutines.launch

/**
 * Lança a gravação no `ioScope`. Em sucesso limpa "changed"; em falha vira erro
 * curto (motivo normalizado).
 */
internal fun
    BrandKitViewModel.saveBrandKit(visual: BrandVisual) {
    ioScope.launch {
        // Clearing error before the call keeps the message from an earlier failed save off screen
        // while a retry runs.
        mutableState.value = mutableState.value.copy(saving = true, error = null)
        val result = runCatching { ApiClient.brandKit.save(visual) }
        result.onSuccess {
            mutableState.value = mutableState.value.copy(saving = false, changed = false)
        }.onFailure { error ->
            mutableState.value = mutableState.value.copy(
                saving = false,
                error = PorQueFalhou.descrever(error, "salvar a marca"),
            )
        }
    }
}
