package app.brivotra.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BatchPickListViewModel : ViewModel() {
    val _uiState = MutableStateFlow(
        BatchPickListUiState(
            pickList = emptyList(),
            pickedSkus = emptySet(),
            isLoading = true,
            isUpdating = false,
            scanFeedback = null,
            openPacking = false,
            erro = null,
            erroDeGesto = null,
        ),
    )
    /**
     * Read-only view for the UI. Actions write through _uiState directly.
     */
    val uiState: StateFlow<BatchPickListUiState> = _uiState.asStateFlow()

    /**
     * Resolve a leitura de um barcode contra a picklist carregada e atualiza o
     * feedback de scan. O match aceita o SKU ou o barcode, ambos normalizados
     * por trim e comparados sem diferenciar maiúsculas. Códigos desconhecidos
     * ou já bipados produzem feedback de erro; `completed` só fica true quando
     * o número de SKUs confirmados iguala o número de itens da picklist.
     */
    fun onCodeScanned(code: String) {
        val state = _uiState.value
        val scanned = code.trim()
        val match = if (scanned.isNotEmpty()) {
            // The first matching item wins. If two items share a code, later ones can't be reached
            // by that code.
            state.pickList.firstOrNull { item ->
                item.sku.trim().equals(scanned, ignoreCase = true) ||
                    item.barcode?.trim()?.takeIf { it.isNotEmpty() }?.equals(scanned, ignoreCase = true) == true
            }
        } else {
            null
        }

        if (match == null) {
            _uiState.value = state.copy(
                scanFeedback = ScanFeedback(
                    success = false,
                    completed = false,
                    message = "Código desconhecido: ${code.trim()}",
                ),
            )
            return
        }

        // A repeat scan leaves pickedSkus unchanged and only replaces the feedback.
        if (match.sku in state.pickedSkus) {
            _uiState.value = state.copy(
                scanFeedback = ScanFeedback(
                    success = false,
                    completed = false,
                    message = "${match.sku} já confirmado",
                ),
            )
            return
        }

        // Stores the item's SKU as written, even when matched by barcode, so the duplicate check
        // compares exact SKUs.
        val newPicked = state.pickedSkus + match.sku
        // Counts distinct confirmed SKUs against item count. For example, a 4-item list completes
        // on the 4th new SKU.
        val completed = newPicked.size == state.pickList.size
        _uiState.value = state.copy(
            pickedSkus = newPicked,
            scanFeedback = ScanFeedback(
                success = true,
                message = "${match.name} ✓",
                completed = completed,
            ),
        )
    }
}
