package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Contagem e total (em centavos). */
@JsonClass(generateAdapter = true)
data class ResumoDoArquivo(
    /** Quantidade de itens. */
    val count: Int = 0,
    /** Valor somado, em centavos. */
    val cents: Long = 0L,
    /** Número de dias (após N dias), quando houver. */
    val aposDias: Int? = null,
)
