/*
 * Deletes one ad playbook on the server, then clears the in-progress marker in the view model's
 * state. On success the playbook list in state is left as it is. On failure the list given at
 * construction is put back and an error message is set.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.AdPlaybook
import kotlinx.coroutines.CoroutineScope

class DeleteAdPlaybookAction(
    private val viewModel: AdsViewModel,
    private val playbook: AdPlaybook,
    private val playbooks: List<AdPlaybook>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val aula = playbook
        val state = viewModel.uiState
        // The playbook id is converted to Long for the API call.
        runCatching { ApiClient.adsHub.deleteAdPlaybook(aula.id.toLong()) }.fold(
            onSuccess = {
                state.value = state.value.copy(emAcao = null)
            },
            onFailure = {
                // A exclusão falhou: a lista anterior volta e o motivo é mostrado.
                state.value = state.value.copy(
                    playbooks = playbooks,
                    emAcao = null,
                    erroDeGesto = PorQueFalhou.descrever(it, "excluir \"${aula.name}\"") +
                        " Ele continua valendo.",
                )
            },
        )
    }
}
