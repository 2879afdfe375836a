/*
 * Loads the bins for the match being accepted and writes them into the view model state. The
 * warehouse id comes from the match itself or, when that is absent, from the fetched warehouse
 * list via resolveWarehouseId. Any exception thrown along the way ends up in locationsError.
 */
package calrero

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import crossdockutils.resolveWarehouseId
import kotlinx.coroutines.CoroutineScope

internal class LoadBinsAction(
    private val match: WmsCalreRoMatch,
    private val viewModel: WmsCalreRoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            val praAcorrer = runCatching {
                val api = viewModel.wmsCalreRoApi
                // Match sem galpão: busca os galpões para resolver o destino.
                val listaGalpoes = if (match.warehouseId == null) {
                    api.listWarehouses()
                } else {
                    emptyList()
                }
                val warehouseId = resolveWarehouseId(match, listaGalpoes)
                    ?: return@runCatching emptyList()
                api.listWarehouseLocations(warehouseId)
            }
            val state = viewModel.stateFlow
            // Só atualiza se o match em aceite ainda for este.
            val accepting = state.value.acceptingMatch
            // When the accept step was closed or switched to another match meanwhile, the result
            // is dropped and loadingLocations is left unchanged.
            if (accepting != null && accepting.id == match.id) {
                if (praAcorrer.isSuccess) {
                    val lista2 = praAcorrer.getOrThrow()
                    state.value = state.value.copy(acceptLocations = lista2, loadingLocations = false)
                } else {
                    val throwable = praAcorrer.exceptionOrNull() ?: return
                    state.value = state.value.copy(
                        loadingLocations = false,
                        locationsError = PorQueFalhou.descrever(throwable, "carregar os bins do galpão"),
                    )
                }
            }
    }
}
