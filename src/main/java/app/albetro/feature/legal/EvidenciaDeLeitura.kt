package app.albetro.feature.legal

import com.squareup.moshi.JsonClass

/**
 * Evidência de leitura dos termos: documentos lidos até o fim, rolagem máxima,
 * tempo na tela e resumos exibidos.
 */
@JsonClass(generateAdapter = true)
data class EvidenciaDeLeitura(
    val docsLidosAteOFim: List<String>,
    val rolagemMaxPct: Int,
    val segundosNaTela: Int,
    val resumosExibidos: Map<String, String>,
)
