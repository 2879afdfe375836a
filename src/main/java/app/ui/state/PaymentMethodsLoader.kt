package app.ui.state

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Busca os métodos de pagamento via API e popula o estado; em caso de falha,
 * preenche a mensagem de erro.
 */
class PaymentMethodsLoader(
    private val errorMessage: MutableState<String?>,
    private val paymentMethods: MutableState<List<Any?>>,
) {
    suspend operator fun invoke() {
        // The old error is cleared first. On failure, paymentMethods keeps whatever it held
        // before.
        errorMessage.value = null
        runCatching { ApiClient.proposals.getPaymentMethods().merged }
            .onSuccess { paymentMethods.value = it }
            .onFailure { errorMessage.value = PorQueFalhou.descrever(it, "carregar os métodos de pagamento") }
    }
}
