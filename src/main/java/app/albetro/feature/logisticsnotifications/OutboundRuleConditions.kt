/*
 * Holds optional carrier, state and sales-channel filters for a rule and renders them as a
 * readable summary, treating null and empty lists alike.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutboundRuleConditions(
    val carriers: List<String>? = null,
    val states: List<String>? = null,
    val salesChannels: List<String>? = null
) {
    val summary: String
        get() {
            val parts = mutableListOf<String>()
            carriers?.takeIf { it.isNotEmpty() }?.let { parts.add("transportadora: ${it.joinToString(", ")}") }
            states?.takeIf { it.isNotEmpty() }?.let { parts.add("UF: ${it.joinToString("/")}") }
            salesChannels?.takeIf { it.isNotEmpty() }?.let { parts.add("canal: ${it.joinToString(", ")}") }
            // Example: carriers [A, B] with states [SP, RJ] give "transportadora: A, B · UF:
            // SP/RJ". No filters give "Sempre aplica".
            return if (parts.isEmpty()) "Sempre aplica" else parts.joinToString(" · ")
        }

    /**
     * This is true exactly when summary returns "Sempre aplica".
     */
    val isEmpty: Boolean
        get() = (carriers.isNullOrEmpty()) && (states.isNullOrEmpty()) && (salesChannels.isNullOrEmpty())
}
