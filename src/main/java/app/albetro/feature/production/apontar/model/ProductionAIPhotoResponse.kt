/*
 * Holds a photo's AI classification with optional photo URL, laborId and avisoDaBaixa, each
 * defaulting to null.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductionAIPhotoResponse(
    val classification: ProductionAIClassification,
    val photoUrl: String? = null,
    val laborId: Long? = null,
    val avisoDaBaixa: AvisoDaBaixa? = null,
)
