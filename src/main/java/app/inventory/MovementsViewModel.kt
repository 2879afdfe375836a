package app.inventory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.common.resolvePermissionState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import reader.ReaderState

class MovementsViewModel : ViewModel() {
    var started = false

    private val _uiState = MutableStateFlow(
        InventoryUiState(
            emptyList(), null, emptyList(), "", false, false, null, null, false,
            ReaderState.LENDO, false, null, null,
        )
    )
    val uiState = _uiState.asStateFlow()

    /** Reads the stock; the first call also reads whether the user may adjust it. */
    fun load() {
        if (!started) {
            started = true
            viewModelScope.launch {
                val permissions = WmsPermissions.loadPermissions()
                _uiState.update { it.copy(portaDoAjuste = resolvePermissionState(PermissionArea.AJUSTE, permissions)) }
            }
        }
        loadMovements()
    }

    /**
     * The products (200, lowest stock first), then the stats, the warehouses and the products below
     * their minimum. A products failure ends the load and keeps the earlier lists.
     */
    fun loadMovements() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            val api = ApiClient.inventory
            val products = runCatching { api.getProducts(200, "stock", "asc") }.getOrElse { e ->
                _uiState.update { it.copy(isLoading = false, error = PorQueFalhou.descrever(e, "carregar o estoque")) }
                return@launch
            }
            val stats = runCatching { api.getProductsStats() }.getOrNull()
            val warehouses = fetchInventory()
            // A failed read leaves null rather than an empty set, which would say none is below.
            val belowMinimum = runCatching { api.getInventory(true) }.getOrNull()
                ?.filter { it.abaixoDoMinimo == true }?.map { it.productId }?.toSet()
            _uiState.update {
                withWarehouses(it.copy(products = products.data, stats = stats, isLoading = false, error = null, abaixoDoMinimo = belowMinimum), warehouses)
            }
        }
    }

    /** Reads the warehouses again, unless a read is running. */
    fun loadWarehouses() {
        if (_uiState.value.lendoGalpoes) return
        _uiState.update { it.copy(lendoGalpoes = true) }
        viewModelScope.launch {
            val result = fetchInventory()
            _uiState.update { withWarehouses(it.copy(lendoGalpoes = false), result) }
        }
    }

    fun toggleOutOfStockOnly() = _uiState.update { it.copy(lowStockOnly = !it.lowStockOnly) }

    fun onQueryChange(query: String) = _uiState.update { it.copy(query = query) }

    fun clearStockAdjustError() = _uiState.update { it.copy(erroDoAjuste = null) }

    /** A refused input shows its reason; a sent one reloads the stock when the server takes it. */
    fun createStockAdjust(input: AdjustmentChoice, onResult: (Boolean) -> Unit) {
        val body = when (input) {
            is ApprovalRejection -> { _uiState.update { it.copy(erroDoAjuste = input.motivo) }; return onResult(false) }
            else -> (input as ApprovalSuccess).body
        }
        _uiState.update { it.copy(ajustando = true, erroDoAjuste = null) }
        viewModelScope.launch {
            val erro = runCatching { ApiClient.inventory.adjustStock(body) }.fold(
                onSuccess = { if (it.isSuccessful) null else PorQueFalhou.descrever(retrofit2.HttpException(it), "ajustar o estoque") },
                onFailure = { PorQueFalhou.descrever(it, "ajustar o estoque") },
            )
            _uiState.update { it.copy(ajustando = false, erroDoAjuste = erro) }
            onResult(erro == null)
            if (erro == null) loadMovements()
        }
    }

    /**
     * A failed request comes back as a failed Result instead of being thrown.
     */
    @JvmName("fetchInventory")
    suspend fun fetchInventory() =
        runCatching { ApiClient.inventory.getWarehouses() }

    /** On success the list is replaced and the error cleared; on failure the list stays. */
    private fun withWarehouses(state: InventoryUiState, result: Result<List<app.albetro.feature.inventory.WarehouseSummary>>) =
        result.fold(
            onSuccess = { state.copy(warehouses = it, erroDosGalpoes = null) },
            onFailure = { state.copy(erroDosGalpoes = PorQueFalhou.descrever(it, "carregar os galpões")) },
        )
}
