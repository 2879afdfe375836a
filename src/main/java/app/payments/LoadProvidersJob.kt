package app.payments

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the provider catalog into the payments state.
 */
class LoadProvidersJob(private val owner: PaymentsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {


    /**
     * Loads the provider catalog. A failure clears the providers and stores a description of the
     * cause as the gateways error.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Clears any earlier error first, so a success leaves none behind.
        owner._state.value = owner._state.value.copy(erroDosGateways = null)
        // A null provider list becomes empty, while a failure stores null, so the two cases stay
        // distinguishable.
        runCatching { ApiClient.payments.getProviders() }
            .fold(
                onSuccess = { tela -> owner._state.value = owner._state.value.copy(gateways = tela.providers ?: emptyList()) },
                onFailure = { e ->
                    owner._state.value =
                        owner._state.value.copy(
                            gateways = null,
                            erroDosGateways = PorQueFalhou.descrever(e, "carregar os provedores de cobrança"),
                        )
                },
            )
    }
}
