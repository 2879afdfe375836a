/*
 * Immutable JSON-mapped snapshot of model, MCP and token-window usage fields, each nullable and
 * defaulting to null when absent.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridgeContextWindow(
    val modelOverride: String? = null,
    val mcpProfile: String? = null,
    val enabledMcpServers: List<String>? = null,
    val activeWindowTokens: Long? = null,
    val modelWindowLimit: Long? = null,
    val percentUsed: Double? = null,
    val credentialType: String? = null,
)
