package app.chat.media

/**
 * Defaults describe a screen with nothing loaded, being submitted or failed.
 */
data class ApprovalsUiState(
    val approvals: List<Approval> = emptyList(),
    val submitting: Set<Int> = emptySet(),
    val erros: Map<Int, String> = emptyMap(),
)
