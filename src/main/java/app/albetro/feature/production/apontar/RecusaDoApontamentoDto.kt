package app.albetro.feature.production.apontar

import app.albetro.feature.production.apontar.model.ProductionAIAudioExtraction
import app.albetro.feature.production.apontar.model.ProductionAIClassification

import com.squareup.moshi.JsonClass

/**
 * Campos de recusa do envelope de resposta do backend. Todo campo e nullable
 * porque cada recusa carrega so parte deles.
 */
@JsonClass(generateAdapter = true)
data class RecusaDoApontamentoDto(
    val code: String? = null,
    val error: String? = null,
    val classification: ProductionAIClassification? = null,
    val transcription: String? = null,
    val extraction: ProductionAIAudioExtraction? = null,
)
