/*
 * Groups one required gr with four lists that default to empty and four related records (owner,
 * warehouse, purchase order and appointment) that default to null when the JSON omits them.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceivingDetail(
    val gr: ReceivingDetailGr,
    val items: List<ReceivingDetailItem> = emptyList(),
    val holds: List<ReceivingDetailHold> = emptyList(),
    val calreRoMatches: List<ReceivingDetailCalreRo> = emptyList(),
    val lpns: List<ReceivingDetailLpn> = emptyList(),
    val owner: ReceivingOwner? = null,
    val warehouse: ReceivingWarehouseInfo? = null,
    val purchaseOrder: ReceivingPurchaseOrder? = null,
    val appointment: ReceivingAppointment? = null,
)
