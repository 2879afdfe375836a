/*
 * Holds a transcription, its extraction, and optional labor and notice details, read from JSON
 * with Moshi.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductionAIAudioResponse(
    val transcription: String,
    val extraction: ProductionAIAudioExtraction,
    val laborId: Int?                    = null,
    val avisoDaBaixa: AvisoDaBaixa?      = null,
)
