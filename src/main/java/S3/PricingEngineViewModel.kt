package S3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * As regras de preço (PriceRulesScreen): [uiState] é a fonte que loadPriceRules, updatePriceRule e
 * deleteRule escrevem; [state] a lê.
 */
class PricingEngineViewModel : ViewModel() {
    val uiState = MutableStateFlow(PricingEngineUiState(emptyList(), false, emptySet(), null))
    val state: StateFlow<PricingEngineUiState> = uiState.asStateFlow()

    fun load() {
        viewModelScope.launch { loadPriceRules() }
    }

    /** Liga ou desliga a regra; uma regra já em curso não é enviada de novo. */
    fun toggleActive(id: Int) {
        val rule = uiState.value.rules.firstOrNull { it.id == id } ?: return
        if (id in uiState.value.togglingIds) return
        viewModelScope.launch { updatePriceRule(rule) }
    }

    fun archive(id: Int) {
        val rule = uiState.value.rules.firstOrNull { it.id == id } ?: return
        viewModelScope.launch { deleteRule(rule) }
    }
}
