/*
 * Cancels one cross-dock match with a reason. On success it reloads the matches, and on failure it
 * stores a readable error. Unlike accepting, it never touches the submitting flag.
 */
package calrero

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmscrossdock.CancelCalreRoBody
import kotlinx.coroutines.CoroutineScope

internal class CancelMatchAction(
    private val reason: String,
    private val viewModel: WmsCalreRoViewModel,
    private val matchId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            // A blank reason, such as "" or "   ", is replaced by the fixed operator text before
            // sending.
            val motivo = reason.takeUnless(String::isBlank) ?: "Cancelado pelo operador"
            val tentarMqAckPayload = runCatching {
                ApiClient.wmsCalreRo.cancelMatch(matchId, CancelCalreRoBody(motivo))
            }
            if (tentarMqAckPayload.isSuccess) {
                viewModel.loadMatches()
            } else {
                val throwable = tentarMqAckPayload.exceptionOrNull() ?: return
                val state = viewModel.stateFlow
                state.value = state.value.copy(
                    errorMessage = PorQueFalhou.descrever(throwable, "cancelar o match"),
                )
            }
    }
}
