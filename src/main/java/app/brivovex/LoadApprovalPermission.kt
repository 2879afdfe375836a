package app.brivovex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Decide se o usuário pode aprovar pagamentos: precisa da permissão
 * `finance:pay.approve`. Sem as permissões da sessão, não pode.
 */
class LoadApprovalPermission(private val owner: FilterViewModel) {
    operator fun invoke(scope: CoroutineScope) {
        val state = owner._state
        scope.launch {
            // A failed lookup or missing permissions yields false. The flag never defaults to
            // allowing approval.
            val podePagar = runCatching { PermissoesCache.obterPermissoes() }
                .getOrNull()
                ?.hasCapability("finance:pay.approve") ?: false
            state.value = state.value.copy(podePagar = podePagar)
        }
    }
}
