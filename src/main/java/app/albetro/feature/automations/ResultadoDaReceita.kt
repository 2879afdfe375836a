/*
 * Holds one recipe result for Moshi; every property has a default, so absent keys can be filled.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultadoDaReceita(
    val receita: String = "",
    val chave: String? = null,
    val automacaoId: Long = 0,
    val criada: Boolean = false,
    val sua: Boolean = false,
    val ativa: Boolean = false,
)
