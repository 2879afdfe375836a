/*
 * Sends the apply request and folds the answer into the screen state without reloading. On
 * success, applied products leave the groups and a summary notice is set; on failure, an error
 * text is set; either way the applying flag clears.
 */
package app.product.attributes

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.atributos.PedidoDeAplicar
import kotlinx.coroutines.CoroutineScope

/** Usado por [AttributesViewModel]. */
suspend fun AttributesViewModel.aplicarAtributosSuspend(pedido: PedidoDeAplicar) {
    // runCatching routes any thrown failure, network errors included, to onFailure.
    runCatching { ApiClient.atributos.extractApply(pedido) }
            .onSuccess { applied ->
                // Tira os gravados da lacuna em memória. — sem refetch.
                val ids = pedido.items.map { it.productId }.toSet()
                mutableState.value = mutableState.value.copy(
                    grupos = mutableState.value.grupos?.map { g ->
                        g.copy(linhas = g.linhas.filterNot { it.membro.productId in ids })
                    }?.filter { g -> g.linhas.any { it.membro.existing.isEmpty() } },
                    aplicando = false,
                    aviso = "${applied.promoted} atributos gravados em ${applied.products} produtos",
                )
            }
            .onFailure {
                // Groups are left unchanged on failure.
                mutableState.value = mutableState.value.copy(aplicando = false,
                    erro = PorQueFalhou.descrever(it, "aplicar os atributos"))
            }
}

/** [aplicarAtributosSuspend] as the job that [AttributesViewModel.aplicar] launches. */
class AplicarAtributos(private val viewModel: AttributesViewModel, private val pedido: PedidoDeAplicar) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.aplicarAtributosSuspend(pedido)
}
