/*
 * Holds the audience part of a proposal; every property is nullable and defaults to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropostaPublico(
    val receita: String? = null,
    val includeAudiences: List<String>? = null,
    val excludeBuyers: Boolean? = null,
    val advantagePlusSales: Boolean? = null,
    val descricao: String? = null,
)
