package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonClass

/**
 * Extracao estruturada de um audio de relato de producao: quantidades boa e
 * de perda, motivo da perda e observacoes.
 */
@JsonClass(generateAdapter = true)
data class ProductionAIAudioExtraction(
    val qtyGood: Double,
    val qtyScrap: Double,
    val scrapReason: String? = null,
    val notes: String? = null,
)
