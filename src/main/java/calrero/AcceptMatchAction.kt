/*
 * Accepts one cross-dock match by posting its id and the chosen location, which may be null,
 * through the shared API client, and updates the view model's state flow before and after the
 * call.
 */
package calrero

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmscrossdock.AcceptCalreRoBody
import kotlinx.coroutines.CoroutineScope

internal class AcceptMatchAction(
    private val viewModel: WmsCalreRoViewModel,
    private val matchId: Long,
    private val locationId: Long?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            val state = viewModel.stateFlow
            // Submitting stays true for the whole network call, and both outcomes below set it
            // back to false.
            state.value = state.value.copy(
                submitting = true,
            )
            val tentarMqAckPayload = runCatching {
                ApiClient.wmsCalreRo.acceptMatch(matchId, AcceptCalreRoBody(locationId))
            }
            if (tentarMqAckPayload.isSuccess) {
                // On success, the accept selection and its loaded locations are cleared before the
                // view model is asked to reload the matches.
                state.value = state.value.copy(
                    acceptingMatch = null,
                    acceptLocations = emptyList(),
                    submitting = false,
                )
                viewModel.loadMatches()
            } else {
                val throwable = tentarMqAckPayload.exceptionOrNull() ?: return
                state.value = state.value.copy(
                    submitting = false,
                    errorMessage = PorQueFalhou.descrever(throwable, "aceitar o match"),
                )
            }
    }
}
