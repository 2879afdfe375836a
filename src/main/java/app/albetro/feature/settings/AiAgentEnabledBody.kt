package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

/** Request body carrying the AI agent enabled state. */
@JsonClass(generateAdapter = true)
data class AiAgentEnabledBody(val isEnabled: Boolean)
