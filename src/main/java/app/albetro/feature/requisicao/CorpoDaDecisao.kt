/*
 * Pairs a required decisao string with an optional motivo, null by default, for Moshi.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDaDecisao(
    val decisao: String,
    val motivo: String? = null,
)
