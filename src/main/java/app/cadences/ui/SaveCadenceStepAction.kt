/*
 * Sends an edit for one existing step and swaps the server's returned version into the editor
 * state; on failure, only a described error is set.
 */
package app.cadences.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cadences.UpdateCadenceStepBody

// Edita um passo (sem recriar). AÇÃO de ESCRITA: preserva a exceção real (Por que falhou) via PorQueFalhou.
internal class SaveCadenceStepAction(private val viewModel: CadenceEditorViewModel, private val stepId: Int, private val name: String?, private val delayDays: Int?, private val timeoutDays: Int?, private val subject: String?, private val body: String?, private val stepOrder: Int?) {
    suspend operator fun invoke() {
        // Clears any earlier error before the request.
        viewModel.detailState.value = viewModel.detailState.value.copy(error = null)
        try {
            val updated = ApiClient.cadences.updateCadenceStep(
                stepId,
                UpdateCadenceStepBody(name, delayDays, timeoutDays, subject, body, stepOrder)
            )
            // Step ids are Long in state, hence toLong; sorting again matters when stepOrder
            // changed: a step moved from order 3 to 1 becomes first.
            viewModel.detailState.value = viewModel.detailState.value.copy(
                steps = viewModel.detailState.value.steps.map { if (it.id == stepId.toLong()) updated else it }.sortedBy { it.stepOrder }
            )
        } catch (e: Throwable) {
            // The steps list stays as it was.
            viewModel.detailState.value = viewModel.detailState.value.copy(error = PorQueFalhou.descrever(e, "salvar o passo"))
        }
    }

}
