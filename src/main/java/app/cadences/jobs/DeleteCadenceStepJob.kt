package app.cadences.jobs

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cadences.SalesCadenceStep

// Deletes the step on the server; on failure the given list and the error message go back into the step state.
internal class DeleteCadenceStepJob(
    private val viewModel: CadenceViewModel,
    private val step: SalesCadenceStep,
    private val steps: List<SalesCadenceStep>,
) {
    suspend fun invoke() {
        try {
            ApiClient.cadences.deleteCadenceStep(step.id)
        } catch (e: Throwable) {
            // The list passed in replaces the steps currently in the state, and copy keeps every
            // other field of the step state.
            viewModel.stepResult.value = viewModel.stepResult.value.copy(
                steps = steps,
                error = PorQueFalhou.descrever(e, "excluir o passo"),
            )
        }
    }
}
