/*
 * Calls ApiClient.wmsLpn.closeLpn with lpnViewModel and a CloseLpnBody of "consumed", then calls
 * viewModel.refresh on success.
 */
package lpn

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmslpn.CloseLpnBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Marks the LPN as consumed, then refreshes; on failure the error message goes into the state. */
class CloseLpnAction(
    private val viewModel: LpnViewModel,
    private val lpnViewModel: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching also catches CancellationException, so it is rethrown to let coroutine
        // cancellation go on; any other failure only sets errorMessage through copy.
        runCatching {
            ApiClient.wmsLpn.closeLpn(lpnViewModel, CloseLpnBody("consumed"))
        }.fold(
            onSuccess = { viewModel.refresh() },
            onFailure = { e ->
                if (e is CancellationException) throw e
                val state = viewModel.state
                state.value = state.value.copy(errorMessage = PorQueFalhou.descrever(e, "fechar a LPN"))
            },
        )
    }
}
