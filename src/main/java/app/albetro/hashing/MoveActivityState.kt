/*
 * Asks the server to move an activity to targetState under dto.key, and reloads on success. On
 * failure it puts the passed activity back into the list by id and sets erroDeGesto, using a
 * parsed server message before a generic description.
 */
package app.albetro.hashing

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.activities.Activity
import app.albetro.feature.activities.ActivityStateDto
import app.albetro.feature.activities.MoverEstadoRequest
import kotlinx.coroutines.CoroutineScope

internal class MoveActivityState(
    private val viewModel: ActivitiesViewModel,
    private val activity: Activity,
    private val dto: ActivityStateDto,
    private val targetState: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            val service = viewModel.activitiesService
            service.changeActivityState(activity.id, MoverEstadoRequest(dto.key, targetState))
        }.onSuccess {
            viewModel.loadInitialData()
        }.onFailure { th ->
            // Put the original activity back into the list
            val current = viewModel.stateFlow.value
            viewModel.stateFlow.value = current.copy(
                activities = viewModel.stateFlow.value.activities.map {
                    // Entries are matched by id, and any entry with that id is replaced by the
                    // activity given to this class.
                    if (it.id == activity.id) activity else it
                },
            )
            // When this is null, the elvis below falls back to the generic PorQueFalhou text.
            val problem = ActivityStateUtils.beautifyError(viewModel.parseServerError(th))
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                erroDeGesto = problem?.let { "N\u00e3o foi poss\u00edvel marcar \"${dto.label}\". ${it.message}" }
                    ?: PorQueFalhou.descrever(th, "marcar \"${dto.label}\""),
            )
        }
    }
}
