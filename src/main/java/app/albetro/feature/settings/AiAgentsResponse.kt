/*
 * Wraps the agent list; when the agents key is absent, the list defaults to empty.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AiAgentsResponse(
    val agents: List<AiAgentSummary> = emptyList(),
)
