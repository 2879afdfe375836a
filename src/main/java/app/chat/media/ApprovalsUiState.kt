/*
 * Holds approval summaries plus Int-keyed submitting flags and error messages, all empty by
 * default.
 */
package app.chat.media

import app.albetro.feature.chat.AiApprovalSummary

data class ApprovalsUiState(
    val approvals: List<AiApprovalSummary> = emptyList(),
    val submitting: Set<Int> = emptySet(),
    val erros: Map<Int, String> = emptyMap(),
)
