package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonClass

/**
 * WorkOrder do app — visão flat.
 *
 * Quantities e datas vêm como Strings.
 */
@JsonClass(generateAdapter = true)
data class WorkOrder(
    val id: Long,
    val number: String? = null,

    // product
    val productId: Long? = null,
    val productName: String? = null,
    val productSku: String? = null,

    val modelName: String? = null,

    // origin order (se houver)
    val orderCustomerName: String? = null,
    val orderExternalNumber: String? = null,

    val status: String? = null,
    val priority: String? = null,

    // quantities
    val qtyPlanned: String? = null,
    val qtyDone: String? = null,
    val qtyScrap: String? = null,
    val uom: String? = null,

    // datas
    val actualStart: String? = null,
    val dueDate: String? = null,
    val createdAt: String? = null,
)
