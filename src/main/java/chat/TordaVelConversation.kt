/*
 * Immutable record of one conversation: id, preview, optional state, worktree flag, location and
 * order.
 */
package chat

data class TordaVelConversation(
    val id: Long,
    val name: String,
    val preview: String,
    val state: ConversationState?,
    val hasWorktree: Boolean,
    val lugar: ConversationLocation,
    val ordem: Int,
    val dona: Boolean,
    val canalDeAlertas: Boolean,
)
