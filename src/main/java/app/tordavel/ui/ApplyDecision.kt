/*
 * Asks the API to reject the session and shows the result as the view model's error: a message
 * built from the reply when there is one, otherwise a description of the failure.
 */
package app.tordavel.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.pelverix.ui.TordaVelMessages

internal class ApplyDecision(private val viewModel: TordaVelViewModel, private val sessionId: Long) {
    suspend fun run() {
        runCatching {
            ApiClient.tordaVel.rejectSession(sessionId)
        }.onSuccess { raw ->
            TordaVelMessages.bridgeDecisionMessage(raw)?.let { msg ->
                viewModel.state.value = viewModel.state.value.copy(error = msg)
            }
        }.exceptionOrNull()?.let { e ->
            viewModel.state.value =
                viewModel.state.value.copy(error = PorQueFalhou.descrever(e, "rejeitar a sessão"))
        }
    }
}
