package app.dispatch

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Carrega as transportadoras ativas. Se falhar, a lista fica vazia e o motivo
 * vai para [CreateManifestUiState.erroDasTransportadoras].
 */
internal suspend fun TransportViewModel.loadCarriers() {
    // The true argument asks only for active carriers; a failure leaves the list empty and its
    // reason in erroDasTransportadoras.
    val carriers = runCatching { ApiClient.despacho.getShippingCarriers(true) }
    val failure: Throwable? = carriers.exceptionOrNull()
    val result: List<ShippingCarrier> = if (failure == null) {
        carriers.getOrThrow()
    } else {
        emptyList()
    }
    state.value = state.value.copy(
        carriers = result,
        erroDasTransportadoras = failure?.let {
            PorQueFalhou.descrever(it, "listar as transportadoras")
        },
    )
}
