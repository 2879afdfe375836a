/*
 * Holds one automation decoded from JSON. The active, triggerLabel and actionLabel properties are
 * recomputed from the stored fields on each access.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass
import app.pelverix.ui.triggerLabel

@JsonClass(generateAdapter = true)
data class Automation(
    val id: Long,
    val name: String = "",
    val description: String? = null,
    val isActive: Boolean? = null,
    val trigger: String = "",
    val action: String = "",
    val triggerCount: Int? = null,
    val lastTriggeredAt: String? = null,
    val createdAt: String? = null,
) {
    /**
     * A null isActive counts as inactive, the same as false.
     */
    val active: Boolean get() = isActive == true
    val triggerLabel: String get() = triggerLabel(trigger)
    /**
     * Unrecognized action codes are shown as the raw code.
     */
    val actionLabel: String get() = when (action) {
        "add_tag" -> "Adicionar tag"
        "create_activity" -> "Criar atividade"
        "send_message" -> "Enviar mensagem"
        "move_deal" -> "Mover negócio"
        "assign_user" -> "Atribuir"
        else -> action
    }
}
