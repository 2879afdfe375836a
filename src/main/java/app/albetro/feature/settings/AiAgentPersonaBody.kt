package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

/** Request body carrying the AI agent name and welcome message. */
@JsonClass(generateAdapter = true)
data class AiAgentPersonaBody(val agentName: String? = null, val welcomeMessage: String? = null)
