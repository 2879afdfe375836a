/*
 * Loads the connected stores, picks which platform to show, and then starts loading that
 * platform's orders. When a platform is found, it calls loadMore, and also loadKanban if the
 * kanban view is active. When there is none, it only clears the loading flag. If the request
 * fails, the lists are left as they were and an error message is stored.
 */
package app.checklist.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

/** Lojas/marketplaces conectadas; mantém a plataforma escolhida se ela ainda existir, senão usa a primeira. */
suspend fun OrdersViewModel.loadEcommerceStores() {
    _state.value = _state.value.copy(isLoading = true, error = null)
    runCatching { ApiClient.orders.getStores() }
        .onSuccess { response ->
            val stores = response
            // The current platform is kept only if some returned store still has it. For example,
            // if "x" is chosen but the stores have "y" and "z", "y" is used; an empty list gives
            // null.
            val plataformaEscolhida = _state.value.platform
                ?.takeIf { p -> stores.any { it.platform == p } }
                ?: stores.firstOrNull()?.platform
            _state.value = _state.value.copy(stores = stores, platform = plataformaEscolhida)
            if (plataformaEscolhida != null) {
                loadMore()
                if (_state.value.viewMode == BoardViewMode.Kanban) {
                    loadKanban()
                }
            } else {
                // With no platform nothing else gets loaded, so the isLoading flag set at the
                // start is cleared here.
                _state.value = _state.value.copy(isLoading = false)
            }
        }
        .onFailure { erro ->
            if (erro is CancellationException) throw erro
            _state.value = _state.value.let {
                it.copy(isLoading = false, error = PorQueFalhou.descrever(erro, "carregar as lojas"))
            }
        }
}
