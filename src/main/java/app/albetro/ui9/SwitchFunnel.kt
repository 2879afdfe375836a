/*
 * Switches the default pipeline by sending a JSON body. If the request fails, it rolls back the
 * settings and the selected pipeline.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.DealAutoCreationSettings
import app.albetro.feature.settings.TrocaDeFunilBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun DealAutoCreationViewModel.switchFunnel(pipelineId: Int, previousSettings: DealAutoCreationSettings) {
    runCatching {
        // serializeNulls makes the null second field go out as an explicit JSON null instead of
        // being dropped.
        val body = ApiClient.moshi.adapter(TrocaDeFunilBody::class.java).serializeNulls()
            .toJson(TrocaDeFunilBody(pipelineId, null))
            .toRequestBody("application/json".toMediaType())
        ApiClient.settings.updateDealAutoCreationSettings(body)
    }
        .onSuccess { _state.value = _state.value.copy(erroDeGesto = null) }
        .onFailure { e ->
            // Se o backend recusar, volta ao funil anterior.
            _state.value = _state.value.copy(settings = previousSettings,
                erroDeGesto = "${PorQueFalhou.descrever(e, "trocar o funil")} O funil voltou ao anterior.")
            // Reselection is skipped when the previous settings had no default pipeline. Otherwise
            // the id is converted with toInt before selectAgent.
            previousSettings.defaultPipelineId?.let { selectAgent(it.toInt()) }
        }
}
