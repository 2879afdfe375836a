/*
 * Holds a capture response; absent JSON keys fall back to false and an empty list.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDaCaptura(
    val alreadyCaptured: Boolean = false,
    val documents: List<DocumentoCapturado> = emptyList(),
)
