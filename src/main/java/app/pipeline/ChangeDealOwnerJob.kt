/*
 * Patches a deal's owner with a hand-built JSON body, where JSONObject.quote escapes the id and a
 * null ownerId sends an explicit JSON null. On failure the message becomes a toast and the
 * selected pipeline's deals are reloaded.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.feature.pipeline.Deal
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun PipelineViewModel.changeDealOwner(ownerId: String?, deal: Deal) {
    val body = (
        if (ownerId == null) "{\"ownerId\":null}" else "{\"ownerId\":${JSONObject.quote(ownerId)}}"
    ).toRequestBody("application/json".toMediaType())
    // When describeFailure returns null, state is left untouched.
    describeFailure(runCatching { ApiClient.pipeline.patchDeal(deal.id, body) }, "trocar o responsável")?.let { message ->
            mutableState.value = mutableState.value.copy(toast = message)
            mutableState.value.selectedPipelineId?.let { loadDeals(it) }
        }
}
