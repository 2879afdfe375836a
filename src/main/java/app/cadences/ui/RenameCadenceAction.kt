/*
 * Sends a name and description update for one cadence to the server, then patches only that
 * cadence in the list state so the list shows it without a reload; on failure, the editor state
 * gets a described error instead.
 */
package app.cadences.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cadences.UpdateCadenceMetaBody

// Atualiza os metadados (nome/descrição). AÇÃO de ESCRITA: preserva a exceção real (Por que falhou) via PorQueFalhou.
internal class RenameCadenceAction(private val viewModel: CadenceEditorViewModel, private val cadenceId: Int, private val name: String?, private val description: String?, private val onDone: () -> Unit) {
    suspend operator fun invoke() {
        // Clears any earlier error before the request, so an old message does not stay on screen.
        viewModel.detailState.value = viewModel.detailState.value.copy(error = null)
        try {
            ApiClient.cadences.updateCadence(cadenceId, UpdateCadenceMetaBody(name, description))
            // A null field keeps the value already in the list: name "A" with a null description
            // changes only the name.
            viewModel.cadencesState.value = viewModel.cadencesState.value.copy(
                cadences = viewModel.cadencesState.value.cadences.map { c ->
                    if (c.id == cadenceId) c.copy(name = name ?: c.name, description = description ?: c.description) else c
                }
            )
        } catch (e: Throwable) {
            onDone()
            viewModel.detailState.value = viewModel.detailState.value.copy(error = PorQueFalhou.descrever(e, "salvar o nome da cadência"))
        }
    }

}
