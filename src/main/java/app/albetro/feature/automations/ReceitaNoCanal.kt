/*
 * ReceitaNoCanal is an immutable Moshi data class in which every property has a default. Because
 * of that, any JSON key may be missing. estado falls back to "desligada" and the collections fall
 * back to empty.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

/**
 * Setting generateAdapter to true makes Moshi use ReceitaNoCanalJsonAdapter for this class instead
 * of reflection.
 */
@JsonClass(generateAdapter = true)
data class ReceitaNoCanal(
    val receita: String = "",
    val canal: String = "",
    val momento: String = "",
    val rotulo: String = "",
    val frase: String = "",
    val chaveI18n: String? = null,
    val recomendada: Boolean = false,
    val multiplicidade: String = "",
    val gatilho: String = "",
    val estado: String = "desligada",
    val ativa: Boolean = false,
    val ids: List<Long> = emptyList(),
    val automacoes: List<AutomacaoDaReceita> = emptyList(),
    val formularioPadrao: Map<String, Any?>? = null,
    val ligaPeloPadrao: Boolean? = null,
)
