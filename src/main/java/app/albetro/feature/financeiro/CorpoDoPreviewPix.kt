package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Neither field has a default, so JSON must carry both, non-null.
 */
@JsonClass(generateAdapter = true)
data class CorpoDoPreviewPix(
    val procurementSupplierId: Long,
    val amountCents: Long,
)
