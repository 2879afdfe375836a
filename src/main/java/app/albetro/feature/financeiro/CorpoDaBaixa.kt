/*
 * Carries a single required note string with no default value.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDaBaixa(
    val note: String,
)
