/*
 * Deletes a cadence on the server. The state is left unchanged on success. On failure, an error is
 * set and the given list is put back into cadencesState.
 */
package app.cadences.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cadences.SalesCadence

internal suspend fun deleteCadence(viewModel: CadenceEditorViewModel, cadence: SalesCadence, cadences: List<SalesCadence>) {
    try {
        ApiClient.cadences.deleteCadence(cadence.id)
    } catch (e: Throwable) {
        // Restaura a lista anterior se a exclusão falhar
        val state = viewModel.cadencesState
        state.value = (state.value).copy(actionError = PorQueFalhou.descrever(e, "excluir a cadência"), cadences = cadences)
    }
}
