/*
 * Adds a step to a cadence on the server and then reloads that cadence so the editor shows the new
 * step. Any error from either call goes into the detail state's error field, and the routine stops
 * there.
 */
package app.cadences.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cadences.AddCadenceStepBody

internal suspend fun addCadenceStep(
    viewModel: CadenceEditorViewModel, 
    cadenceId: Int, 
    channel: String, 
    delayDays: Int, 
    delayHours: Int, 
    subject: String, 
    body: String
) {
    val detail = viewModel.detailState
    detail.value = (detail.value).copy(error = null)
    
    try {
        // The new step's order is one past the steps already loaded: with 3 steps shown, it is
        // sent as step 4.
        ApiClient.cadences.addCadenceStep(cadenceId, AddCadenceStepBody((((detail.value).steps).size + 1), channel, delayDays, delayHours, body, subject))
    } catch (e: Throwable) {
        detail.value = (detail.value).copy(error = PorQueFalhou.descrever(e, "adicionar o passo"))
        return
    }
    
    // Recarrega a cadência para mostrar o passo adicionado
    val fresh = try {
        ApiClient.cadences.getCadenceDetail(cadenceId)
    } catch (e: Throwable) {
        // Reaching this line means the add call has already succeeded, so the message says the
        // step was saved and asks the user to reopen the cadence.
        detail.value = (detail.value).copy(error = "${PorQueFalhou.descrever(e, "mostrar o passo adicionado")} O passo foi salvo; reabra a cadência para vê-lo.")
        return
    }
    val steps = fresh.steps ?: emptyList()
    // A null step list becomes empty, and steps are sorted by stepOrder so they show in sequence
    // whatever order the server returns.
    detail.value = (detail.value).copy(steps = steps.sortedBy { it.stepOrder })
}
