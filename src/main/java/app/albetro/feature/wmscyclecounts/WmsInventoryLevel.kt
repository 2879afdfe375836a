package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

/**
 * Nível de estoque por produto/armazém/(opc)localização.
 */
@JsonClass(generateAdapter = true)
data class WmsInventoryLevel(
    val id: Long? = null,
    val productId: Long,
    val warehouseId: Long? = null,
    val locationId: Long? = null,
    val quantityOnHand: Double? = null,
    val quantityReserved: Double? = null,
    val lotNumber: String? = null,
    val expirationDate: String? = null,
    val sku: String? = null,
    val productName: String? = null,
    val minStock: Double? = null,
    val abaixoDoMinimo: Boolean? = null,
) {
    /**
     * Estoque em mãos = onHand, ou 0 quando ausente.
     */
    val emMaos: Double get() = quantityOnHand ?: 0.0
}
