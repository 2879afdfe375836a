/*
 * Immutable conversation row data; preview and state may be null.
 */
package app.tordavel.ui

data class TordaVelConversation(
    val id: Long,
    val name: String,
    val preview: String?,
    val state: BridgeState?,
    val hasWorktree: Boolean,
)
