/*
 * Holds one charge record in which every property has a default, so its JSON adapter can build one
 * from input that leaves fields out; only key is non-nullable.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cobranca(
    val key: String = "",
    val origem: String? = null,
    val titulo: String? = null,
    val pagador: String? = null,
    val valorCents: Long? = null,
    val metodo: String? = null,
    val status: String? = null,
    val criadaEm: String? = null,
    val pagaEm: String? = null,
    val vencimento: String? = null,
    val linkUrl: String? = null,
    val linhaDigitavel: String? = null,
    val documento: String? = null,
)
