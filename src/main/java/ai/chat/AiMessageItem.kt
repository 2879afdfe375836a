/*
 * Immutable chat message record. The timestamp defaults to creation time in epoch milliseconds,
 * and the tool, mission, model and usage fields stay null unless supplied.
 */
package ai.chat

data class AiMessageItem(
    val id: String,
    val text: String,
    val isSent: Boolean,
    val stepType: String,
    val senderName: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val toolName: String? = null,
    val missionId: Int? = null,
    val model: String? = null,
    val tokensIn: Int? = null,
    val tokensOut: Int? = null,
    val costCents: Int? = null,
    val latencyMs: Int? = null
)
