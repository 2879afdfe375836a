/*
 * Holds an AI classification: a required ok flag, with reasons, note and confidence percentage
 * defaulted when absent.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductionAIClassification(
    val ok: Boolean,
    val reasons: List<String> = emptyList(),
    val suggestedNote: String? = null,
    val confidencePct: Double? = null
)
