package app.albetro.feature.billing

import com.squareup.moshi.JsonClass

/**
 * Agregado de medidores de uso; `items` assume lista vazia quando ausente.
 */
@JsonClass(generateAdapter = true)
data class BillingUsageResponse(
    val items: List<BillingUsageItem> = emptyList(),
)
