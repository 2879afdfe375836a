/*
 * Holds four nullable fields, each defaulting to null when absent from JSON.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDaRecusaDaSenha(
    val code: String? = null,
    val message: String? = null,
    val error: String? = null,
    val temSenha: Boolean? = null,
)
