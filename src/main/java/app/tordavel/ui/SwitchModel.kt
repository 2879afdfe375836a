/*
 * Sets the session's chat model through the API, records a description of any failure as the
 * error, then refreshes the session.
 */
package app.tordavel.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.tordavel.BridgeModelBody

internal class SwitchModel(private val viewModel: TordaVelViewModel, private val sessionId: Long, private val model: String) {
    suspend fun run() {
        runCatching {
            ApiClient.tordaVel.updateChatModel(sessionId, BridgeModelBody(model))
        }.exceptionOrNull()?.let { e ->
            viewModel.state.value =
                viewModel.state.value.copy(error = PorQueFalhou.descrever(e, "trocar o modelo"))
        }
        // Runs after success and failure alike.
        viewModel.refreshSession(sessionId)
    }
}
