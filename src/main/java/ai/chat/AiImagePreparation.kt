package ai.chat

import app.albetro.feature.ai.AiPreparationProduct

/**
 * Snapshot imutável da preparação das imagens: imagens (referências),
 * opções de prompt, produtos disponíveis e o **modo** vindo do servidor.
 */
data class AiImagePreparation(
    val images: List<String>,
    val promptOptions: List<String>,
    val savedArgsJson: String,
    val products: List<AiPreparationProduct>,
    val baseDoAjuste: String?,
    val previousImageUrls: List<String>,
    /** Modo declarado pelo servidor, ou `null`. */
    val modoDoServidor: String?,
) {
    /** Imagens remotas que não são a base do ajuste nem já foram usadas antes. */
    fun newRemoteImages(): List<String> {
        // An empty base counts as no base.
        val base = baseDoAjuste?.takeIf { it.isNotEmpty() }
        val previous = previousImageUrls.toSet()
        // Order and duplicates are kept. Only http(s) addresses or signed media paths qualify.
        return images.filter { u ->
            (u.startsWith("http://") || u.startsWith("https://") || u.startsWith("/api/media/signed?key=")) &&
                u != base && u !in previous
        }
    }
}
