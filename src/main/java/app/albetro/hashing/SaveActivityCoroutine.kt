package app.albetro.hashing

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.activities.Activity
import http.RequestBodies
import app.albetro.ui4.ActivityUpdateJson
import app.albetro.ui4.MediaTypes
import kotlin.coroutines.cancellation.CancellationException

/**
 * Monta o body da atualização, envia para a API, recarrega as atividades e guarda o erro, se houver.
 */
class SaveActivityCoroutine(
    val title: String,
    val notes: String,
    val category: String,
    val activity: Activity,
    val formData: AmbassadorViewModel,
    val viewModel: ActivitiesViewModel,
) {
    suspend fun run() {
        // Building the JSON and sending it share one runCatching, so a serialisation error is
        // reported in erroDeGesto like a network one.
        runCatching {
            val client = ApiClient
            // dueDate comes unchanged from the activity; the form supplies the other fields.
            val json = ActivityUpdateJson.buildUpdateJson(
                client.moshi,
                title,
                notes,
                category,
                activity.dueDate,
                formData,
            )
            client.activities.updateActivity(
                activity.id,
                RequestBodies.create(json, MediaTypes.parse("application/json; charset=utf-8")),
            )
        }
            .onSuccess {
                // Reloads the whole list instead of patching this one activity.
                viewModel.loadActivities()
            }
            .onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    erroDeGesto = PorQueFalhou.descrever(throwable, "salvar a atividade"),
                )
            }
    }
}
