/*
 * Keeps the inventory screen's state in one MutableStateFlow and exposes a read-only view of it.
 * reload fetches products first, then stats, warehouses and below-minimum levels, and writes them
 * all in a single copy. The action classes in this module also write _state directly, so every
 * writer replaces the whole value through copy.
 */
package inventory.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inventory.Warehouse
import app.albetro.promo.withWarehouses
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Lista de produtos + saldo + painel de ajuste, em um único `StateFlow`.
 */
class InventoryViewModel : ViewModel() {
    /**
     * Internal so the action classes can write it. abaixoDoMinimo starts as null, meaning not yet
     * known rather than "nothing below minimum".
     */
    internal val _state =
        MutableStateFlow(
            InventoryUiState(
                products = emptyList(),
                stats = null,
                warehouses = emptyList(),
                query = "",
                lowStockOnly = false,
                isLoading = false,
                error = null,
                erroDosGalpoes = null,
                lendoGalpoes = false,
                portaDoAjuste = LeituraState.LENDO,
                ajustando = false,
                erroDoAjuste = null,
                abaixoDoMinimo = null,
            ),
        )
    val state: StateFlow<InventoryUiState> = _state.asStateFlow()

    var initialized = false

    /**
     * Lê os galpões para o seletor.
     */
    suspend fun loadWarehouses(): Result<List<Warehouse>> = runCatching { ApiClient.inventory.warehouses() }

    fun reload() {
        viewModelScope.launch {
            // Set before the request; both fold branches set it back to false.
            _state.value = _state.value.copy(isLoading = true)
            val result =
                runCatching {
                    // Only one page is read: up to 200 products, lowest stock first.
                    ApiClient.inventory.products(perPage = 200, sortBy = "stock", sortDir = "asc")
                }
            // Only a failed products call reaches onFailure. Failed stats or levels calls become
            // null, and the warehouses Result goes to withWarehouses, so a partial load still
            // clears error.
            result.fold(
                onSuccess = { page ->
                    val stats = runCatching { ApiClient.inventory.stats() }.getOrNull()
                    val warehouses = loadWarehouses()
                    val levels =
                        runCatching { ApiClient.inventory.inventoryLevels(belowMinimum = true) }.getOrNull()
                    val belowMinimumIds = levels?.filter { it.abaixoDoMinimo == true }?.map { it.productId }?.toSet()
                    _state.value =
                        _state.value.copy(
                            isLoading = false,
                            products = page.data,
                            stats = stats,
                            error = null,
                            abaixoDoMinimo = belowMinimumIds,
                        ).withWarehouses(warehouses)
                },
                onFailure = { err ->
                    _state.value = _state.value.copy(isLoading = false, error = PorQueFalhou.descrever(err, "carregar o estoque"))
                },
            )
        }
    }
}
