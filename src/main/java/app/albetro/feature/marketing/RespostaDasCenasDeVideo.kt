package app.albetro.feature.marketing

import app.albetro.ui3.Scene

/** As cenas que o servidor sugere para o roteiro do vídeo. */
data class RespostaDasCenasDeVideo(
    val prompts: List<Scene> = emptyList(),
)
