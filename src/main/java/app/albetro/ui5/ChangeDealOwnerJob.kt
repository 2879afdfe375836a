/*
 * Sends a PATCH that sets or clears a deal's owner; when the failure description yields a message,
 * it becomes a toast and the selected pipeline is reloaded.
 */
package app.albetro.ui5

import app.albetro.core.net.ApiClient
import app.albetro.feature.pipeline.Deal
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun PipelineViewModel.changeDealOwner(deal: Deal, ownerId: String?) {
    // null = desatribuir
    val body = (if (ownerId == null) """{"ownerId":null}""" else """{"ownerId":${JSONObject.quote(ownerId)}}""")
        .toRequestBody(contentType = "application/json".toMediaType())
    runCatching { ApiClient.pipeline.patchDeal(id = deal.id, body = body) }
        .describeFailure(action = "trocar o responsável")
        ?.also { message ->
            _state.value = _state.value.copy(toast = message)
            // Mostra o aviso e recarrega o funil selecionado
            _state.value.selectedPipelineId?.let { pipelineId -> loadPipeline(pipelineId) }
        }
}
