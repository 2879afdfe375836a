package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

/**
 * Uma automação com as suas contagens dos últimos 7 dias. Campos
 * opcionais tem default.
 */
@JsonClass(generateAdapter = true)
data class AutomacaoDaReceita(
    val id: Long,
    val nome: String = "",
    val ativa: Boolean = false,
    val chave: String? = null,
    val daReceita: Boolean = false,
    val soDesteCanal: Boolean = false,
    val disparos7d: Int = 0,
    val respondidos7d: Int = 0,
    val cedidos7d: Int = 0,
    val cliques7d: Int = 0,
    val cedidosPorMotivo7d: List<CedidoPorMotivo> = emptyList(),
)
