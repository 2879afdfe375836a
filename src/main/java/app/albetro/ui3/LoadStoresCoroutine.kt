/*
 * Lists the tenant's stores through viewModel.repository and updates viewModel.state. On success
 * it stores the list, selects the first store's id and marks the stores as loaded. On failure it
 * marks them as not loaded and sets a described error, keeping the earlier stores and storeId. No
 * loading flag is set beforehand, and scope is unused.
 */
package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.LojaDoTenant
import kotlinx.coroutines.CoroutineScope

/** Carrega as lojas do tenant e seleciona a primeira. */
class LoadStoresCoroutine(
    private val viewModel: LojaViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stores = runCatching { viewModel.repository.listarLojas() }
        val error = stores.exceptionOrNull()
        if (error == null) {
            val list = stores.getOrThrow()
            // An empty list yields a null storeId while storesLoaded still becomes true.
            val first: LojaDoTenant? = list.firstOrNull()
            viewModel.state.value = viewModel.state.value.copy(
                stores = list,
                storeId = first?.id,
                storesLoaded = true,
                storesError = null,
            )
        } else {
            viewModel.state.value = viewModel.state.value.copy(
                storesLoaded = false,
                storesError = PorQueFalhou.descrever(error, "carregar as lojas"),
            )
        }
    }
}
