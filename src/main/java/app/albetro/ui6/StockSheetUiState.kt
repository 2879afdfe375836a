package app.albetro.ui6

import app.albetro.ui4.buildStockAdjust
import app.inventory.AdjustDoor
import app.inventory.AdjustmentMode
import app.inventory.MobileAppPeçaEstocada

/**
 * Estado da tela de estoque na ficha do produto: movimentações, galpão, falhas da carga e o
 * formulário de ajuste.
 */
data class EstoqueNaFichaUiState(
    val productId: Int? = null,
    val estoqueDaFicha: Double? = null,
    val movimentacoes: List<*> = emptyList<Any?>(),
    val galpao: PartWarehouse = PartWarehouse.NoChoice,
    val galpaoEscolhido: Int? = null,
    val falhasDaCarga: List<*> = emptyList<Any?>(),
    val historicoErro: String? = null,
    val carregando: Boolean = false,
    val carregou: Boolean = false,
    // Formulário de ajuste.
    val tipo: AdjustmentMode = AdjustmentMode.ADJUST,
    val quantidade: String = "",
    val motivo: String = "",
    val notas: String = "",
    val salvando: Boolean = false,
    val erroDoAjuste: String? = null,
    /** O ajuste já foi aplicado. */
    val aplicado: Boolean = false,
    val portaDoAjuste: AdjustDoor = AdjustDoor.LENDO,
) {
    /** Monta o ajuste de estoque com o galpão escolhido ou, sem escolha, o de [PartWarehouse.Single]. */
    val toRequest: MobileAppPeçaEstocada
        get() = buildStockAdjust(
            productId = productId,
            warehouseId = galpaoEscolhido ?: (galpao as? PartWarehouse.Single)?.warehouseId,
            mode = tipo,
            quantity = quantidade,
            reason = motivo,
            notes = notas,
        )
}
