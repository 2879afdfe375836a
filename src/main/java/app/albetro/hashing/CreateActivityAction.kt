package app.albetro.hashing

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.activities.NewActivityRequest
import kotlinx.coroutines.CoroutineScope

internal class CreateActivityAction(
    private val viewModel: ActivitiesViewModel,
    private val title: String,
    private val type: String,
    private val startTime: String,
    private val endTime: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            // Nothing is added to the list locally. The new activity appears only after a
            // successful reload, and a failure only sets erroDeGesto.
            ApiClient.activities.createActivity(NewActivityRequest(title, type, startTime, endTime))
        }
            .onSuccess { viewModel.loadInitialData() }
            .onFailure { e ->
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    erroDeGesto = PorQueFalhou.descrever(e, "criar a atividade"),
                )
            }
    }
}
