package app.ui.scrap

/**
 * Resultado da bottom sheet de quantidade/refugo.
 */
data class QtyResult(
    val isScrap: Boolean,
    val qty: Double,
    val scrapReasonId: Int?,
    val scrapReasonCode: String?,
    val notes: String?
)
