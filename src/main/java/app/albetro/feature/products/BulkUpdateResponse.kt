/*
 * Optional success flag, updated count and PushDoLote payload, each defaulting to null.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkUpdateResponse(
    val success: Boolean? = null,
    val updatedCount: Int? = null,
    val marketplaceProduct: PushDoLote? = null,
)
