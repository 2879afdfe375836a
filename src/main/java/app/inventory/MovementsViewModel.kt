package app.inventory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MovementsViewModel : ViewModel() {
    var started = false

    private val _uiState = MutableStateFlow(
        InventoryUiState(
            emptyList(), null, emptyList(), "", false, false, null, null, false,
            ReadStatus.LENDO, false, null, null,
        )
    )
    val uiState = _uiState.asStateFlow()

    fun loadMovements() {
        viewModelScope.launch {
            fetchInventory()
        }
    }

    /**
     * A failed request comes back as a failed Result instead of being thrown. loadMovements
     * ignores that result.
     */
    suspend fun fetchInventory() =
        runCatching { ApiClient.getInventory().getAll() }
}
