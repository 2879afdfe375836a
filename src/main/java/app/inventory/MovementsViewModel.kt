package app.inventory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import reader.ReaderState

class MovementsViewModel : ViewModel() {
    var started = false

    val state = MutableStateFlow(
        InventoryUiState(
            emptyList(), null, emptyList(), "", false, false, null, null, false,
            ReaderState.LENDO, false, null, null,
        )
    )
    val uiState = state.asStateFlow()

    /** Reads the stock; the first call also reads whether the user may adjust it. */
    fun load() {
        if (!started) {
            started = true
            viewModelScope.launch { LoadAdjustmentAction(this@MovementsViewModel)() }
        }
        loadMovements()
    }

    fun loadMovements() {
        viewModelScope.launch {
            loadStock(this@MovementsViewModel)
        }
    }

    /** Reads the warehouses again, unless a read is running. */
    fun loadWarehouses() {
        if (state.value.lendoGalpoes) return
        state.update { it.copy(lendoGalpoes = true) }
        viewModelScope.launch { RefreshProductsAction(this@MovementsViewModel)() }
    }

    fun toggleOutOfStockOnly() = state.update { it.copy(lowStockOnly = !it.lowStockOnly) }

    fun onQueryChange(query: String) = state.update { it.copy(query = query) }

    fun clearStockAdjustError() = state.update { it.copy(erroDoAjuste = null) }

    /** A refused input shows its reason; a sent one reloads the stock when the server takes it. */
    fun createStockAdjust(input: AdjustmentChoice, onResult: (Boolean) -> Unit) {
        val body = when (input) {
            is ApprovalRejection -> { state.update { it.copy(erroDoAjuste = input.motivo) }; return onResult(false) }
            else -> (input as ApprovalSuccess).body
        }
        state.update { it.copy(ajustando = true, erroDoAjuste = null) }
        viewModelScope.launch {
            val erro = runCatching { ApiClient.inventory.adjustStock(body) }.fold(
                onSuccess = { if (it.isSuccessful) null else PorQueFalhou.descrever(retrofit2.HttpException(it), "ajustar o estoque") },
                onFailure = { PorQueFalhou.descrever(it, "ajustar o estoque") },
            )
            state.update { it.copy(ajustando = false, erroDoAjuste = erro) }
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
}
