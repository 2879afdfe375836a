/*
 * Holds one automation execution record decoded from JSON. Only id lacks a default. statusLabel
 * turns the status code into a display label on each access.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomationRun(
    val id: Long,
    val status: String = "",
    val triggerType: String? = null,
    val startedAt: String? = null,
    val finishedAt: String? = null,
    val durationMs: Int? = null,
    val dealId: Long? = null,
    val error: String? = null,
    val stepsCompleted: Int? = null,
) {
    /**
     * Unknown status codes are displayed as-is.
     */
    val statusLabel: String get() = when (status) {
        "completed" -> "Concluída"
        "failed" -> "Falhou"
        "running" -> "Rodando"
        "cancelled" -> "Cancelada"
        else -> status
    }
}
