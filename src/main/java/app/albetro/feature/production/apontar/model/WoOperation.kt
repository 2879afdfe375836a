/*
 * Declares the work order operation record that Moshi reads and writes as JSON, where only id is
 * required and every other field defaults to null.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WoOperation(
    val id: Long,
    val workOrderId: Long? = null,
    val workCenterId: Long? = null,
    val sequence: Int? = null,
    val name: String? = null,
    val status: String? = null,
    val qtyPlanned: String? = null,
    val qtyDone: String? = null,
    val qtyScrap: String? = null,
    val notes: String? = null
)
