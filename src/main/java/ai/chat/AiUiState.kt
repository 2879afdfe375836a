/*
 * Holds one snapshot of the AI chat screen: messages, runs, streaming and connection flags, input
 * text, error, and image progress.
 */
package ai.chat

internal data class AiUiState(
    val messages: List<*>,
    val runs: List<*>,
    val isStreaming: Boolean,
    val currentRunId: Int?,
    val input: String,
    val error: String?,
    val sseConnected: Boolean,
    val feedbackRating: Int?,
    val quickCommands: List<*>,
    val imageProviders: List<*>,
    val imageProgress: AiRunProgress?,
)
