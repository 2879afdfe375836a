package app.albetro.ui8

import app.albetro.feature.receiving.ReceivingDetail
import reader.ReaderState

data class ReceivingConferenceUiState(
    val detail: ReceivingDetail?,
    val loading: Boolean,
    val updating: Boolean,
    val errorMessage: String?,
    val checkedItemIds: Set<Int>,
    /** `true` quando o ERP cancelou o recebimento. */
    val canceledInErp: Boolean,
    /** Permissão da área de conferência; preenchida por [loadConferenceGate]. */
    val conferenceGate: ReaderState,
) {
    /**
     * Received or partial counts only while the ERP has not cancelled; a null detail is never
     * completed.
     */
    fun isCompleted(): Boolean = (detail?.gr?.status == "received" ||
                detail?.gr?.status == "partial") && !canceledInErp
    fun itemCount(): Int = detail?.items?.size ?: 0
    /**
     * Only ABERTA opens conference; any other state counts as closed.
     */
    fun isOpen(): Boolean = conferenceGate == ReaderState.ABERTA
}
