/*
 * Holds a rejection response whose optional ok flag defaults to null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDaRejeicao(
    val ok: Boolean? = null,
)
