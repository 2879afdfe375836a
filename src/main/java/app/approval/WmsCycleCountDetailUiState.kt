package app.approval

import app.albetro.feature.wmscyclecounts.WmsCycleCount
import app.albetro.feature.wmscyclecounts.WmsCycleCountItem
import app.albetro.ui4.CycleCountSupport
import app.inventory.AdjustDoor
import kotlin.math.abs

data class WmsCycleCountDetailUiState(
    val count: WmsCycleCount?,
    val locations: List<WarehouseLocation>,
    val inventory: List<WmsCycleCountItem>,
    /** Itens contados que seguem no envio do balanço. */
    val pendingItems: List<WmsCycleCountItem>,
    val activeLocationId: Int?,
    val isSubmitting: Boolean,
    /** Balanço aplicado sem parciais. */
    val applied: Boolean,
    val errorMessage: String?,
    val aviso: String?,
    val avisoBin: String?,
    /** Aviso após o envio: parciais do balanço ou aprovação de variância pendente. */
    val avisoDoBalanco: String?,
    val estoqueDisponivel: Boolean,
    val portaDaContagem: AdjustDoor,
    val portaDoBalanco: AdjustDoor,
    val aprovacao: ApprovalState,
    val decidindo: Boolean,
    /** A frase de uma decisão recusada pelo backend. */
    val fraseDaDecisao: String?,
) {
    /** Contagem ainda aberta, segundo `CycleCountSupport`. */
    val hasOpenCount: Boolean
        get() = count != null && CycleCountSupport.isOpenStatus(count.status)

    /** Contagem aberta e porta da contagem aberta. */
    val isCountDoorOpen: Boolean
        get() = hasOpenCount && portaDaContagem == AdjustDoor.ABERTA

    /** Contagem aberta e porta do balanço aberta. */
    val isBalanceDoorOpen: Boolean
        get() = hasOpenCount && portaDoBalanco == AdjustDoor.ABERTA

    /**
     * Itens pendentes cuja quantidade contada difere da esperada
     * além da tolerância de 0,00005.
     */
    val countVarianceItems: Int
        get() = pendingItems.count {
            // Items not yet counted (null quantity) never count as variance.
            val c = it.countedQuantity ?: return@count false
            // The tolerance absorbs floating-point noise. With 10.0 expected, a count of 10.00004
            // is no variance, but 10.0001 is.
            abs(c - it.expectedQuantity) > 5e-5
        }
}
