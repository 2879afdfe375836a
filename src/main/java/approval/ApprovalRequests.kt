package approval

import app.boom.auth.AuthPayload
import kotlinx.coroutines.flow.MutableStateFlow

/** O pedido de aprovação no celular à espera de decisão; a tela de aprovação o mostra e limpa. */
object ApprovalRequests {
    val pending = MutableStateFlow<AuthPayload?>(null)

    fun submit(request: AuthPayload) {
        pending.value = request
    }
}
