/*
 * Record decoded by Moshi in which only id is required. When its key is absent, sku becomes an
 * empty string, qty becomes 0.0 and every other field becomes null.
 */
package app.albetro.feature.armazenar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TarefaDeZenbetix(
    val id: Long,
    val warehouseId: Long? = null,
    val goodsReceiptId: Long? = null,
    val sku: String = "",
    val productId: Long? = null,
    val qty: Double = 0.0,
    val suggestedLocationId: Long? = null,
    val suggestedLocationCode: String? = null,
    val suggestedReason: String? = null,
    val status: String? = null,
    val lotNumber: String? = null,
    val expiresAt: String? = null,
    val serialNumber: String? = null,
    val createdAt: String? = null
)
