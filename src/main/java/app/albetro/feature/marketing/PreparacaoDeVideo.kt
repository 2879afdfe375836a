package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** Preparação para gerar vídeos. */
object PreparacaoDeVideo {
    /** Um motor de geração de vídeo. */
    @JsonClass(generateAdapter = true)
    data class MotorDeVideo(
        val id: String,
        val label: String? = null,
        val uses: Int? = null,
        val capabilities: Capacidades? = null,
        val preco: String? = null,
        val estimativas: Map<String, String>? = null,
        val padrao: Boolean? = null,
        val ajustes: List<String>? = null,
    )

    /** O que o motor consegue fazer. */
    @JsonClass(generateAdapter = true)
    data class Capacidades(
        val supportsImageToVideo: Boolean? = null,
        val supportsNegativePrompt: Boolean? = null,
        val audioMode: String? = null,
        // "fixed" ou uma lista de segundos; interpretado por [duracoes] e [duracaoFixa].
        val durationOptions: Any? = null,
        val fixedDurationSeconds: Int? = null,
        val aspectRatios: List<String>? = null,
    ) {
        /** A lista de durações aceitas; vazia quando não há uma lista de números. */
        val duracoes: List<Int>
            get() = (durationOptions as? List<*>)?.mapNotNull { (it as? Number)?.toInt() }
                ?: emptyList()

        /** Indica que o motor usa uma duração fixa ("fixed"). */
        val duracaoFixa: Boolean get() = durationOptions == "fixed"
    }

    /** Cena pronta com o id do prompt de nicho e o roteiro. */
    @JsonClass(generateAdapter = true)
    data class CenaCurada(
        val nichePromptId: Long,
        val title: String = "",
        val text: String = "",
        val aspectRatio: String? = null,
    )
}
