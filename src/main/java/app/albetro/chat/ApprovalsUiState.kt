package app.albetro.chat

import app.albetro.feature.chat.AiApprovalSummary

/// Estado da lista de aprovações: os itens, os que estão sendo enviados e o erro de cada um.
data class ApprovalsUiState(
    val approvals: List<AiApprovalSummary> = emptyList(),
    val submitting: Set<Long> = emptySet(),
    val erros: Map<Long, String> = emptyMap()
)
