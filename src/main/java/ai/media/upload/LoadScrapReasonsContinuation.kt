/*
 * Loads scrap reasons into state, flagging them loaded on success or recording a described error
 * on failure, which leaves earlier reasons in place.
 */
package ai.media.upload

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

suspend fun ApontarViewModel.loadScrapReasons() {
    // Clears the previous error before the request, so a retry does not keep showing a stale
    // message.
    mutableState.value = mutableState.value.copy(erroDosMotivos = null)
    runCatching { ApiClient.production.getScrapReasons(true) }
        .onSuccess { reasons ->
            mutableState.value = mutableState.value.copy(
                scrapReasons = reasons,
                scrapReasonsCarregados = true,
                erroDosMotivos = null,
            )
        }
        .onFailure { ex ->
            mutableState.value = mutableState.value.copy(
                erroDosMotivos = PorQueFalhou.descrever(ex, "carregar os motivos de refugo"),
            )
        }
}
