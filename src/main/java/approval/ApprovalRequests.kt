package approval

import app.boom.auth.AuthPayload
import app.boom.auth.DeAcesso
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

    /** Cada desfecho, quando chega (o step-up da remoção de um aparelho o espera). */
    val approvals = MutableSharedFlow<Pair<String, ApprovalStatus>>(extraBufferCapacity = 16)

    fun submit(request: AuthPayload) {
        pending.value = request
    }

    fun updateStatus(approvalId: String, status: ApprovalStatus) {
        statuses[approvalId] = status
        approvals.tryEmit(approvalId to status)
    }

    /** Mostra na casca a aprovação [approvalId] que este aparelho abriu (a [finalidade]), até ser decidida ou fechada. */
    fun track(approvalId: String, finalidade: String) = submit(DeAcesso(approvalId, finalidade, null, null))
}
