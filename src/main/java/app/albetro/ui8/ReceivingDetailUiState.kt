package app.albetro.ui8

import app.albetro.feature.receiving.ReceivingDetail
import app.inventory.PermissionState

data class ReceivingDetailUiState(
    val detail: ReceivingDetail?,
    val isLoading: Boolean,
    val isUpdating: Boolean,
    val errorMessage: String?,
    val checkedItemIds: Set<String>,
    /** `true` quando o ERP cancelou o recebimento. */
    val canceladoNoErp: Boolean,
    /** Permissão da área de conferência; preenchida por [loadConferenceGate]. */
    val portaDaConferencia: PermissionState,
) {
    /**
     * Received or partial counts only while the ERP has not cancelled; a null detail is never
     * completed.
     */
    val isCompleted: Boolean
        get() = (detail?.gr?.status == "received" ||
                detail?.gr?.status == "partial") && !canceladoNoErp
    val itemCount: Int get() = detail?.items?.size ?: 0
    /**
     * Only ABERTA opens conference; any other state counts as closed.
     */
    val isOpen: Boolean get() = portaDaConferencia == PermissionState.ABERTA
}
