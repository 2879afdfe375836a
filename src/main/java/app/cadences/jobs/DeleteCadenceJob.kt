package app.cadences.jobs

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cadences.SalesCadence

// Deletes the cadence on the server; on failure the given list and the error message go back into the state.
internal class DeleteCadenceJob(
    private val viewModel: CadenceViewModel,
    private val cadence: SalesCadence,
    private val cadences: List<SalesCadence>,
) {
    suspend fun invoke() {
        try {
            ApiClient.cadences.deleteCadence(cadence.id)
        } catch (e: Throwable) {
            // The list passed in replaces the cadences currently in the state, and copy keeps
            // every other field of the state.
            viewModel.result.value = viewModel.result.value.copy(
                cadences = cadences,
                error = PorQueFalhou.descrever(e, "excluir a cadência"),
            )
        }
    }
}
