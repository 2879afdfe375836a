package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.DestiloDoPlaybook

// Atualiza o playbook; uma falha na chamada vira texto de erro no estado.
class PlaybookLoadCoroutine(
    private val viewModel: BrandKitViewModel
) {
    suspend fun invoke() {
        // The note and the old error are cleared before the call, so neither is left over from an
        // earlier refresh.
        viewModel.state.value = viewModel.state.value.copy(
            refreshingPlaybook = true,
            notaPlaybook = null,
            lifecycleErrorMessage = null
        )
        runCatching {
            ApiClient.brandKit.distillPlaybook()
        }.onSuccess { distilled: DestiloDoPlaybook ->
            viewModel.state.value = viewModel.state.value.copy(
                notaPlaybook = distilled.notaSemEvidencia,
                refreshingPlaybook = false
            )
            // The brand kit is reloaded only after a successful distill, once the refreshing flag
            // is already off.
            viewModel.refreshBrandKit()
        }.onFailure { t ->
            viewModel.state.value = viewModel.state.value.copy(
                refreshingPlaybook = false,
                lifecycleErrorMessage = PorQueFalhou.descrever(t, "atualizar o playbook")
            )
        }
    }
}
