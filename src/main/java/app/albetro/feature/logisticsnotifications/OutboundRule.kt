/*
 * Describes one outbound rule with a required id and name. All other fields default to null, and
 * the empty companion object allows companion extension functions.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutboundRule(
    val id: String,
    val priority: Int? = null,
    val name: String,
    val enabled: Boolean? = null,
    val conditions: OutboundRuleConditions? = null,
    val message: String? = null,
    val blockSend: Boolean? = null
) {
    companion object
}
