package app.albetro.hashing

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.activities.Activity

/**
 * Recarrega os tipos quando ainda não há nenhum, antes de tratar o clique na atividade.
 */
class CheckStatesCoroutine(
    val viewModel: ActivitiesViewModel,
    val activity: Activity,
) {
    suspend fun run() {
        // Types are already loaded, so the click is handled without a refresh.
        if (viewModel.stateFlow.value.types.isNotEmpty()) {
            viewModel.handleActivityClick(activity)
            return
        }
        val refreshError = viewModel.refreshTypes()
        // On refresh failure the click is dropped and the reason goes to erroDeGesto, not error.
        if (refreshError != null) {
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                erroDeGesto = PorQueFalhou.descrever(
                    refreshError,
                    "conferir os estados do tipo antes de concluir",
                ),
            )
            return
        }
        viewModel.handleActivityClick(activity)
    }
}
