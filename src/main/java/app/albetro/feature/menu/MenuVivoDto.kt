/*
 * A data class whose properties all have defaults, so an empty JSON object can still build one.
 */
package app.albetro.feature.menu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuVivoDto(
    val pedidosHoje: Int = 0,
    val notificacoes: Int = 0,
    val emails: Int = 0,
    val atividades: AtividadesDoDiaDto = AtividadesDoDiaDto(),
    val dia: String? = null,
    val segundosParaVirar: Long? = null,
)
