/*
 * Immutable snapshot of the assistant chat screen; callers such as the photo upload replace it
 * whole via copy with changed fields.
 */
package app.ai

data class AiUiState(
    val messages: List<ChatMessage>,
    val runs: List<AiRun>,
    val isStreaming: Boolean,
    val currentRunId: Long?,
    val input: String,
    val error: String?,
    val sseConnected: Boolean,
    val feedbackRating: Int?,
    val quickCommands: List<QuickCommand>,
    val imageProviders: List<ImageProvider>,
    val imageProgress: ImageProgress?
)
