/*
 * Runs the playbook distillation through the brand-kit API and mirrors its progress in the view
 * model's _uiState: first destilando is raised and the old note and error are cleared, then
 * success stores the note and refreshes the brand kit, while failure stores a readable error.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.DestiloDoPlaybook

// Atualiza o playbook; uma falha na chamada vira texto de erro no estado.
class PlaybookLoadCoroutine(
    private val viewModel: BrandKitViewModel
) {
    suspend fun invoke() {
        viewModel._uiState.value = viewModel._uiState.value.copy(
            destilando = true,
            notaDoPlaybook = null,
            erro = null
        )
        runCatching {
            ApiClient.brandKit.distillPlaybook()
        }.onSuccess { distilled: DestiloDoPlaybook ->
            viewModel._uiState.value = viewModel._uiState.value.copy(
                notaDoPlaybook = distilled.notaSemEvidencia,
                destilando = false
            )
            // The refresh starts only after the success state is written, so destilando is already
            // false while it runs.
            viewModel.refreshBrandKit()
        }.onFailure { t ->
            viewModel._uiState.value = viewModel._uiState.value.copy(
                destilando = false,
                erro = PorQueFalhou.descrever(t, "atualizar o playbook")
            )
        }
    }
}
