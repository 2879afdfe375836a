package approval

import app.boom.auth.AuthPayload
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.ConcurrentHashMap

/** O pedido de aprovação no celular à espera de decisão; a tela de aprovação o mostra e limpa. */
object ApprovalRequests {
    val pending = MutableStateFlow<AuthPayload?>(null)

    /** O desfecho de cada aprovação de acesso tratada neste aparelho, por id. */
    private val statuses = ConcurrentHashMap<String, ApprovalStatus>()

    /** Ids das aprovações já decididas ou fechadas neste aparelho: um push repetido delas é ignorado. */
    val handledApprovals: Set<String> get() = statuses.keys

    fun submit(request: AuthPayload) {
        pending.value = request
    }

    /** Os desfechos à medida que são dados neste aparelho, (id, desfecho), para quem espera por um. */
    val approvals = MutableSharedFlow<Pair<String, ApprovalStatus>>(extraBufferCapacity = 8)

    fun updateStatus(approvalId: String, status: ApprovalStatus) {
        statuses[approvalId] = status
        approvals.tryEmit(approvalId to status)
    }

    /**
     * Quem espera pela aprovação [approvalId] (do tipo [kind], como "step_up") já ouve [approvals]:
     * uma decidida antes disso é dada de novo.
     */
    fun track(approvalId: String, @Suppress("UNUSED_PARAMETER") kind: String) {
        statuses[approvalId]?.let { approvals.tryEmit(approvalId to it) }
    }
}
