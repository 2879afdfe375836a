package app.cart.checkout

import androidx.compose.runtime.MutableState
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cart.CartDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import support.freightSummary
import java.util.concurrent.CancellationException

/**
 * Cota o frete quando o CEP difere do da última cotação e publica o resumo,
 * a cotação ou o motivo da falha. Quando o carrinho persiste o frete,
 * [onPersisted] é chamado após uma cotação bem-sucedida.
 */
class FreightQuoter(
    private val enabled: Boolean,
    private val zipCode: String?,
    private val fallbackZip: String?,
    private val freightService: InboxApi,
    private val cart: CartDTO,
    private val freightState: MutableState<FreightQuote?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val resultState: MutableState<Any?>,
    private val couponState: MutableState<String?>,
    private val onPersisted: () -> Unit,
) {
    /** Uma cotação; cancelamento não vira erro, e o carregamento sempre termina. */
    suspend fun CoroutineScope.run() {
        if (!enabled) return
        val atual = freightState.value
        // With no quote yet, fallbackZip counts as already quoted. A failed quote also records its
        // zip, so the same CEP is not requested again.
        val travada = if (atual != null) atual.requestKey else fallbackZip
        // A null or unchanged zip makes no request and leaves every state untouched.
        if (zipCode == null || zipCode == travada) return

        // Cancellation during this delay, such as a newer CEP arriving, exits before any state
        // changes.
        delay(400) // debounce
        loadingState.value = true
        errorState.value = null
        resultState.value = null
        try {
            val resultado = freightService.quoteFreight(cart, couponState.value)
            // This drops the result of a run cancelled mid-request before it can overwrite newer
            // state.
            ensureActive()
            resultado
                .onSuccess {
                    resultState.value = freightSummary(it, cart.items.size)
                    freightState.value = FreightQuote(zipCode, it.freight, it.carrier)
                    if (cart.capabilities.freightPersist) {
                        onPersisted()
                    }
                }
                .onFailure {
                    // Cancellation is rethrown so it is never stored as a failed quote or shown as
                    // an error.
                    if (it is CancellationException) throw it
                    freightState.value = FreightQuote(zipCode, null, null)
                    errorState.value = PorQueFalhou.descrever(it, "cotar o frete")
                }
        } finally {
            // Runs on cancellation too, so loading never stays stuck at true.
            loadingState.value = false
        }
    }
}
