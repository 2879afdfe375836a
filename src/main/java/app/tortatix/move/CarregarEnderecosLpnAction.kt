package app.tortatix.move

import B7.E_2
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

class CarregarEnderecosLpnAction(val viewModel: MoveLpnViewModel, val lpnId: Int?) : suspend (E_2) -> Unit {
    override suspend fun invoke(scope: E_2) {
        val state = viewModel.state
        val locations = state.value.locations
        // Keeps the current locations visible while loading and clears the old error.
        state.value = MoveLpnLocationsState(locations, true, null)
        // A null lpnId throws inside runCatching, so it ends as a shown error, not a crash.
        val result = runCatching { ApiClient.wmsLpn.listarEnderecos(lpnId!!) }
        result.exceptionOrNull().also { erro ->
            if (erro == null) {
                val infos = result.getOrThrow()
                state.value = MoveLpnLocationsState(infos, false, null)
            } else {
                state.value = MoveLpnLocationsState(emptyList(), false, PorQueFalhou.descrever(erro, "carregar os endereços do galpão"))
            }
        }
    }
}
