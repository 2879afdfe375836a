package app.brivotra.ui

import app.albetro.feature.brivotra.PickListItem

/**
 * Estado da tela de picklist de um batch. Quantidades são `Double`.
 * [pickedSkus] registra os SKUs bipados.
 */
data class BatchPickListUiState(
    val pickList: List<PickListItem>,
    val pickedSkus: Set<String>,
    val isLoading: Boolean,
    val isUpdating: Boolean,
    val scanFeedback: ScanFeedback?,
    val openPacking: Boolean,
    val erro: String?,
    val erroDeGesto: String?,
) {
    /** Soma da quantidade de todos os itens do batch. */
    val totalQuantity: Double
        get() = pickList.sumOf { it.totalQuantity }

    /** Soma da quantidade dos itens cujo SKU já foi bipado. */
    val pickedQuantity: Double
        get() = pickList.filter { it.sku in pickedSkus }.sumOf { it.totalQuantity }
}
