package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

/**
 * Cross-dock match collegati a questo GR.
 */
@JsonClass(generateAdapter = true)
data class ReceivingDetailCalreRo(
    val id: Int,
    val sku: String? = null,
    val qty: Double = 0.0,
    val targetOrderExternalId: String? = null,
    val targetPlatform: String? = null,
    val status: String = "",
    val urgency: String = "normal",
)
