package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

/**
 * Item contado.
 */
@JsonClass(generateAdapter = true)
data class ItemContadoBody(
    val productId: Long,
    val locationId: Long? = null,
    val countedQuantity: Double? = null,
)
