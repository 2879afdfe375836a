/*
 * Creates a cadence from a name and description. A failure puts a message in actionError. A
 * success reloads the whole list, so the new cadence appears in it.
 */
package app.cadences.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cadences.CreateCadenceBody

internal suspend fun createCadence(viewModel: CadenceEditorViewModel, name: String, description: String) {
    val state = viewModel.cadencesState
    // The old action error is cleared first so that a stale message does not outlive a new
    // attempt.
    state.value = (state.value).copy(actionError = null)
    
    try {
        ApiClient.cadences.createCadence(CreateCadenceBody(name, description))
    } catch (e: Throwable) {
        state.value = (state.value).copy(actionError = PorQueFalhou.descrever(e, "criar a cadência"))
        return
    }
    
    viewModel.loadCadences()
}
