package app.albetro.feature.ai

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Um "comando rápido" de IA.
 * Pode ter filhos ([children]) e um pai ([parentId]).
 */
@JsonClass(generateAdapter = true)
data class AiQuickCommand(
    val id: Long,
    val name: String,
    val description: String? = null,
    val icon: String? = null,
    val missionType: String? = null,
    /** Template do prompt; "__open_image_generation" marca o starter de imagem ([isImageStarter]). */
    val promptTemplate: String? = null,
    /** Valor cru de "contextType"; ver [contextType]. */
    @param:Json(name = "contextType") val contextTypeBruto: String? = null,
    val parentId: Long? = null,
    /** Valor cru de "autoSend"; ver [autoSend]. */
    @param:Json(name = "autoSend") val autoSendBruto: Boolean? = null,
    val providerKey: String? = null,
    val children: List<AiQuickCommand>? = null,
) {
    /**
     * A missing or null "autoSend" counts as false, so a command only sends on its own when the
     * payload explicitly says true.
     */
    val autoSend: Boolean get() = autoSendBruto ?: false
    /**
     * A missing or null "contextType" becomes "default", so callers never have to handle null
     * here.
     */
    val contextType: String get() = contextTypeBruto ?: "default"
    /** True pro starter de geração de imagem (template especial ou id -1). */
    val isImageStarter: Boolean
        get() = promptTemplate == "__open_image_generation" || id == -1L
}
