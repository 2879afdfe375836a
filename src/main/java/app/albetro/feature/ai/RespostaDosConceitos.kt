/*
 * Holds the concepts list of a response; a missing key yields an empty list.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class RespostaDosConceitos(
    val concepts: List<GerarIrmas.Conceito> = emptyList(),
)
