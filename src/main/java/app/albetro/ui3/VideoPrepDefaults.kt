package app.albetro.ui3

import app.albetro.feature.marketing.PreparacaoDeVideo
import app.bridge.ProviderFactory

internal object VideoPrepDefaults {
    val aspectRatios = listOf("16:9", "9:16", "1:1")
    /**
     * In seconds, like the preset durations.
     */
    val durations = listOf(4, 6, 8)
    /** Atalhos de postagem: nome, proporção e duração em segundos. */
    val presets = listOf(Triple("Reels", "9:16", 8), Triple("Status", "9:16", 6), Triple("Cinema", "16:9", 8))
    /** Movimentos de câmera: rótulo e a descrição do movimento. */
    val cameraMovements = listOf(
        "Push in"  to "câmera avança lentamente em direção ao assunto",
        "Orbit"    to "câmera gira 360° em torno do assunto",
        "Dolly back" to "câmera afasta revelando o ambiente inteiro",
        "Crane up" to "câmera sobe gradualmente para perspectiva aérea",
        "Parallax" to "câmera estática com movimento sutil de fundo em paralaxe",
        "Handheld" to "movimento natural e orgânico de câmera na mão",
    )
    /** Estilos de vídeo: rótulo e a descrição da composição. */
    val styles = listOf(
        "Luxury"       to "estilo imobiliário Sotheby's, movimento lento, luz dourada cinematográfica",
        "Social reel"  to "cortes dinâmicos estilo Instagram/TikTok, energia vibrante",
        "Commercial"   to "iluminação de estúdio profissional, foco no produto, rotação suave",
        "Lifestyle"    to "pessoas usando o produto, luz natural, atmosfera aconchegante",
        "Cinematic"    to "composição arquitetônica, profundidade de campo",
    )
    val lazyDefaults = lazy(ProviderFactory(8))

    /** Mantém a proporção atual se aceita; senão prefere 9:16, depois a primeira disponível. */
    fun resolveAspectRatio(
        capacidades: PreparacaoDeVideo.Capacidades?,
        atual: String,
    ): String {
        // This list is never empty, so first() below cannot throw. For example, options ["1:1",
        // "4:3"] with current "16:9" gives "1:1".
        val opcoes = aspectRatiosOf(capacidades)
        return when {
            atual in opcoes -> atual
            "9:16" in opcoes -> "9:16"
            else -> opcoes.first()
        }
    }

    /** Proporções aceitas pelo motor; sem capacidades ou lista vazia, as padrão. */
    fun aspectRatiosOf(
        capacidades: PreparacaoDeVideo.Capacidades?,
    ): List<String> = capacidades?.aspectRatios?.takeIf { it.isNotEmpty() } ?: aspectRatios

    /** Duração fixa do motor, quando houver; senão a pedida. */
    fun durationOrFixed(
        capacidades: PreparacaoDeVideo.Capacidades?,
        pedida: Int,
    ): Int = if (capacidades != null && capacidades.duracaoFixa) capacidades.fixedDurationSeconds ?: pedida else pedida

    /** Duração fixa, ou a atual se aceita; senão prefere 8, depois a primeira disponível. */
    fun resolveDuration(
        capacidades: PreparacaoDeVideo.Capacidades?,
        atual: Int,
    ): Int {
        // A fixed duration wins over any list. If the fixed value is null, current is returned
        // even if no list includes it.
        if (capacidades != null && capacidades.duracaoFixa) {
            return capacidades.fixedDurationSeconds ?: atual
        }
        // A null or empty engine list falls back to the defaults 4, 6 and 8.
        val opcoes = capacidades?.duracoes?.takeIf { it.isNotEmpty() } ?: durations
        return when {
            atual in opcoes -> atual
            // For example, options [4, 6] with current 5 gives 4, the first one.
            8 in opcoes -> 8
            else -> opcoes.first()
        }
    }
}
