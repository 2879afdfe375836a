package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** Uma decisão sugerida: origem, classe, rótulo e ação, com o porquê, a previsão e o valor em jogo. */
@JsonClass(generateAdapter = true)
data class DecisaoDoBoom(
    val id: Long,
    val origem: String = "",
    val classe: String = "",
    val rotulo: String = "",
    val acao: String = "",
    val porque: String? = null,
    val previsao: String? = null,
    val semPrevisaoMotivo: String? = null,
    val venceEm: String? = null,
    val emJogoBrlDia: Double? = null,
    val executavel: Boolean? = null,
    val motivoNaoExecutavel: String? = null,
    val imagemUrl: String? = null,
)
