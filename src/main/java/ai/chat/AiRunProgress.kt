package ai.chat

/** Estado de progresso de uma geração na UI do chat. */
data class AiRunProgress(
    val runId: Int,
    val status: String,
    val progressType: String?,
    val estimatedMs: Long?,
    val startedAtMs: Long?,
    val provider: String?,
    val detail: String?,
)
