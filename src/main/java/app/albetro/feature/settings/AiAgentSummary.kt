/*
 * Holds one agent entry in which only id is required and every other field defaults to null, plus
 * two derived values for display.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AiAgentSummary(
    val id: Long,
    val name: String? = null,
    val emoji: String? = null,
    val description: String? = null,
    val isEnabled: Boolean? = null,
    val agentName: String? = null,
    val welcomeMessage: String? = null,
    val sourceTemplateId: Long? = null,
    val type: String? = null,
) {
    /** Nome a ser exibido na UI — agentName (persona) com fallback para name. */
    val nomeVisivel: String
        get() = agentName?.takeIf { it.isNotBlank() } ?: name ?: ""

    /**
     * True only when type is exactly "interno"; a null type gives false.
     */
    val temSaudacao: Boolean get() = type == "interno"
}
