/*
 * Holds the video screen's form inputs, engine list, scenes and request status, and derives the
 * active engine and its capabilities from them.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.PreparacaoDeVideo.Capacidades
import app.albetro.feature.marketing.PreparacaoDeVideo.MotorDeVideo

/** Estado da tela de vídeo; sem motor escolhido, vale o primeiro da lista. */
data class VideoUiState(val  prompt :String,
    val negativo: String,
    val aspecto: String,
    val duracao: Int,
    val usarImagem: Boolean,
    val motores: List<MotorDeVideo>,
    val motorId: String?,
    val cenas: List<Scene>,
    val carregando: Boolean,
    val entregue: Boolean,
    val erro: String?,) {
    /**
     * An id that matches no engine also falls back to the first one; with an empty list the result
     * is null, and so are the capabilities.
     */
    val selectedEngine: MotorDeVideo?
        get() = motores.firstOrNull { it.id == motorId } ?: motores.firstOrNull()
    val selectedCapabilities: Capacidades?
        get() = selectedEngine?.capabilities
}
