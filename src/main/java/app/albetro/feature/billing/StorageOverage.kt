/*
 * Holds the storage overage figures, with every property nullable and defaulting to null.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorageOverage(
    val overageGb: Double? = null,
    val projectedAmountCents: Int? = null,
    val pricePerGbCents: Int? = null,
    val isTrial: Boolean? = null,
    val capMultiplier: Double? = null,
)
