/*
 * Deletes one activity on the server and leaves the state alone on success. On failure it sets a
 * message in erroDeGesto and then reloads the data.
 */
package app.albetro.hashing

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.activities.Activity
import kotlinx.coroutines.CoroutineScope

internal class DeleteActivityAction(
    private val viewModel: ActivitiesViewModel,
    private val activity: Activity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            ApiClient.activities.deleteActivity(activity.id.toInt())
        }
            .onFailure { e ->
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    erroDeGesto = PorQueFalhou.descrever(e, "excluir a atividade"),
                )
                // The reload comes after the error is set, so the list matches the server again.
                viewModel.loadInitialData()
            }
    }
}
