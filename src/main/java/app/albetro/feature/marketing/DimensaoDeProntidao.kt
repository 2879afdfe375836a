package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Dimensão de prontidão: pontuação `score` de `max`, com detalhe opcional,
 * disponibilidade (`available`) e caminho de correção (`fixPath`).
 */
@JsonClass(generateAdapter = true)
data class DimensaoDeProntidao(
    val key: String,
    val label: String = "",
    val score: Int = 0,
    val max: Int = 0,
    val detail: String? = null,
    val available: Boolean? = null,
    val fixPath: String? = null,
) {
    // Sem `available` informado, considera que há dado.
    val temDado: Boolean get() = available ?: true
}
