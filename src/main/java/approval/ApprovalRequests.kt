package approval

import app.boom.auth.AuthPayload
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.ConcurrentHashMap

/** O pedido de aprovação no celular à espera de decisão; a tela de aprovação o mostra e limpa. */
object ApprovalRequests {
    val pending = MutableStateFlow<AuthPayload?>(null)

    /** Ids das aprovações de acesso já decididas ou fechadas neste aparelho: um push repetido delas é ignorado. */
    val handledApprovals: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun submit(request: AuthPayload) {
        pending.value = request
    }
}
