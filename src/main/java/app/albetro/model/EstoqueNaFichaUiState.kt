package app.albetro.model

import inventory.domain.validateAdjustment
import inventory.ui.AdjustType
import inventory.ui.ApprovalState
import inventory.ui.DoorStatus

/** Estado da tela de detalhe de estoque. */
data class EstoqueNaFichaUiState(
    val productId: Long? = null,
    val estoqueDaFicha: Double? = null,
    val movimentacoes: List<SpecKeyB> = emptyList(),
    val galpao: InboxState = WarehouseLoading,
    val galpaoEscolhido: Long? = null,
    val falhasDaCarga: List<ChannelUiState> = emptyList(),
    val historicoErro: String? = null,
    val carregando: Boolean = false,
    val carregou: Boolean = false,
    val tipo: AdjustType = AdjustType.ADJUST,
    val quantidade: String = "",
    val motivo: String = "",
    val notas: String = "",
    val salvando: Boolean = false,
    val erroDoAjuste: String? = null,
    val aplicado: Boolean = false,
    val portaDoAjuste: DoorStatus = DoorStatus.LENDO,
) {
    /**
     * The warehouse is the one the user picked, else the id of a ready warehouse state; if neither
     * is present, null is passed. The quantity goes through as the unparsed string.
     */
    fun toDomain(): ApprovalState = validateAdjustment(
        productId = productId,
        warehouseId = galpaoEscolhido ?: (galpao as? WarehouseReady)?.warehouseId,
        type = tipo,
        rawQuantity = quantidade,
        reason = motivo,
        notes = notas,
    )
}
