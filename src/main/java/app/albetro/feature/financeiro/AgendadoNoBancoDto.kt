/*
 * Carries seven fields for AgendadoNoBancoDtoJsonAdapter; situacao defaults to 0 and every other
 * field defaults to null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgendadoNoBancoDto(
    val situacao: Int = 0,
    val dataPagamento: String? = null,
    val protocolo: Long? = null,
    val sumiu: Boolean? = null,
    val vistoEm: String? = null,
    val sumiuEm: String? = null,
    val quitado: Boolean? = null,
)
