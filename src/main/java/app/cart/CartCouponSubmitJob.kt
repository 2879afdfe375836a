package app.cart

import androidx.compose.runtime.MutableState
import app.albetro.core.net.PorQueFalhou

/**
 * Executa uma ação do carrinho: em falha mostra o erro, em sucesso
 * chama [onSuccess] e, no fim, encerra o carregamento.
 */
suspend fun cartCouponSubmitJob(
    suspendBlock: suspend () -> Result<Unit>,
    errorContext: String,
    errorMessage: MutableState<String?>,
    onSuccess: () -> Unit,
    loading: MutableState<Boolean>,
) {
    // Only one of the two handlers runs, and loading is cleared either way.
    suspendBlock()
        .onFailure { errorMessage.value = PorQueFalhou.descrever(it, errorContext) }
        .onSuccess { onSuccess() }
    loading.value = false
}
