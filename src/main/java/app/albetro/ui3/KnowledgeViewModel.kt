/*
 * Holds product knowledge screen state in a flow exposed read-only. Actions replace the state with
 * modified copies.
 */
package app.albetro.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.marketing.PkItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KnowledgeViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(PkUiState(null, false, null, false, null, null, null))
    val state = mutableState.asStateFlow()

    fun purchaseItem(item: PkItem, decision: ProductKnowledgeDecision) {
        // A non-null actingId makes new requests return without effect, so only one decision runs
        // at a time.
        if (mutableState.value.actingId != null) return
        val ids = item.achatado.mapTo(arrayListOf()) { it.id }
        viewModelScope.launch {
            applyProductKnowledgeDecision(item, decision, ids)
        }
    }

    fun clearError() {
        mutableState.value = mutableState.value.copy(erroAcao = null, warning = null)
    }

    fun applyPurchasedFilter(purchaseIds: ArrayList<Int>) {
        // Removes the given item ids from every product and drops products left empty. For
        // example, items 1 and 2 with ids [2] keep item 1, and ids [1, 2] drop the product. A null
        // produtos stays null.
        val achadas = purchaseIds.toSet()
        val state = mutableState.value
        mutableState.value = state.copy(
            produtos = state.produtos
                ?.map { product -> product.copy(items = product.items.filter { it.id !in achadas }) }
                ?.filter { it.items.isNotEmpty() },
        )
    }
}
