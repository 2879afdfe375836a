package app.albetro.promo

import app.inventory.MovementUtils

/** O rótulo de um tipo de movimentação de estoque, o mesmo dos filtros da lista; desconhecido, nulo. */
internal object ScannerUi {
    fun movementTypeLabel(type: String?): String? =
        type?.let { t -> MovementUtils.filters.firstOrNull { it.first == t }?.second }
}
