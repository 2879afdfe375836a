package app.ui.state

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.proposals.ProposalItemPayload
import app.carrier.CarriersUiState
import app.carrier.ListItemContent

/**
 * Aplica a seleção de um produto: fecha o dropdown, limpa o erro e monta
 * o item da proposta.
 */
class ProductSelectionHandler(
    private val dropdownExpanded: MutableState<Boolean>,
    private val searchError: MutableState<String?>,
    private val selectedItem: MutableState<ProposalItemPayload?>,
    private val itemAdded: MutableState<Boolean>,
) {
    /**
     * selectedItem is written before itemAdded, so anything reacting to the flag finds the new
     * item already set.
     */
    fun onProductSelected(p: app.albetro.feature.products.BoomProduct) {
        dropdownExpanded.value = false
        searchError.value = null
        val dd = p.description
        // If the description already contains the name, it is kept as is. "Caneta" with "Caneta
        // azul" gives "Caneta azul", while "Caneta" with "Azul" gives "Caneta — Azul". A null name
        // becomes "", which every string contains.
        val desc = when {
            !dd.isNullOrBlank() ->
                if (dd.contains(p.name.orEmpty())) dd else "${p.name} — ${p.description}"
            else -> p.name.orEmpty()
        }
        val item = ProposalItemPayload(
            catalogProductId = p.id,
            description = desc.ifBlank { "Produto #${p.id}" },
            sku = p.sku,
            unit = p.unit ?: "UN",
            quantity = 1.0,
            // Em centavos; promotional_price sobrepõe price quando presente
            // e maior que zero.
            unitPriceCents = p.promotionalPrice?.takeIf { it > 0 } ?: (p.price ?: 0),
            discountPercent = 0.0,
        )
        selectedItem.value = item
        itemAdded.value = true
    }
}

/** Conteúdo do LazyColumn: um item por elemento da lista de [uiState]. */
fun LazyListScope.listItems(
    uiState: MutableState<CarriersUiState>,
    searchError: MutableState<String?>,
    selectedItem: MutableState<ProposalItemPayload?>,
    itemAdded: MutableState<Boolean>,
) {
    val list = uiState.value.items
    // Keys come from the item id, so ids must be unique within the list. LazyColumn rejects
    // duplicate keys.
    items(list, key = { it.id }) { item ->
        ListItemContent(item, searchError, selectedItem, itemAdded)
    }
}
