/*
 * Carries a required estado string and four optional strings, null by default, for Moshi JSON.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AprovacaoDaRequisicao(
    val estado: String,
    val pedidoPor: String? = null,
    val motivoDaRecusa: String? = null,
    val ligadaA: String? = null,
    val razao: String? = null,
)
