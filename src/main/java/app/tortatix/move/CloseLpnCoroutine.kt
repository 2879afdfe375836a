package app.tortatix.move

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmslpn.CloseLpnBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

// Marks the LPN as consumed; reloads on success, otherwise shows why it failed.
class CloseLpnCoroutine(private val viewModel: LpnListViewModel, private val lpnId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure of the request is caught here; only cancellation propagates to viewModelScope.
        val result = runCatching { ApiClient.wmsLpn.closeLpn(lpnId, CloseLpnBody("consumed")) }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        if (error == null) {
            // The list is reloaded only on success; on failure it stays as shown.
            viewModel.refresh()
        } else {
            val state = viewModel.state
            state.value = state.value.copy(errorMessage = PorQueFalhou.descrever(error, "fechar a LPN"))
        }
    }
}
