package app.albetro.ui6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.inventory.InventoryApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Estado de um item do inventário, recarregado pelo id guardado no estado.
 */
class InventoryItemViewModel(val api: InventoryApi = ApiClient.inventory) : ViewModel() {

    var carregado: Boolean = false

    private val _state = MutableStateFlow(InventoryItemUiState())
    val state: StateFlow<InventoryItemUiState> = _state.asStateFlow()

    /** Recarrega o item, se o estado já tem um id. */
    fun recarregar() {
        // With no id in the state this does nothing; the id is read once, so the request uses the
        // id present at call time.
        val id = _state.value.id
        if (id != null) {
            viewModelScope.launch {
                _state.value = _state.value.copy(item = api.item(id))
            }
        }
    }
}
