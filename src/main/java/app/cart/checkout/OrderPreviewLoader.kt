package app.cart.checkout

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Lê a prévia do pedido do carrinho e publica o resultado no estado da tela.
 * Com [keepSelections], o endereço e a condição escolhidos continuam valendo
 * enquanto constarem na prévia nova; sem ele, a modalidade e o endereço voltam
 * aos padrões da prévia. A falha só encerra o carregamento e guarda o motivo.
 */
class OrderPreviewLoader(
    private val viewModel: CartViewModel,
    private val cartId: Long,
    private val keepSelections: Boolean,
) {

    suspend fun load() {
        // Both outcomes set carregando to false, so the loading indicator ends whether the preview
        // arrives or the request fails.
        runCatching { ApiClient.cart.fetchPrevia(cartId) }
            .onSuccess { pedido ->
                viewModel.state.value = viewModel.state.value.run {
                    // A kept address or condition must still appear in the new preview. A missing
                    // address falls back to the preview default, and a missing condition becomes
                    // null. Modalidade is left as it was, and a preview without recusa keeps the
                    // previous one. Without keepSelections, any modalidadePadrao other than
                    // "entrega", null included, becomes "retirada".
                    if (keepSelections) copy(
                        carregando = false,
                        previa = pedido,
                        enderecoId = enderecoId.takeIf { atual ->
                            atual != null && pedido.enderecos.any { it.id == atual }
                        } ?: defaultAddressId(pedido),
                        condicaoId = condicaoId.takeIf { atual ->
                            atual != null && pedido.condicoes.any { it.id == atual }
                        },
                        recusa = pedido.recusa?.toRefusal() ?: recusa,
                    ) else copy(
                        carregando = false,
                        previa = pedido,
                        enderecoId = defaultAddressId(pedido),
                        modalidade = if (pedido.modalidadePadrao == "entrega") "entrega" else "retirada",
                        recusa = pedido.recusa?.toRefusal(),
                    )
                }
            }
            .onFailure { falha ->
                viewModel.state.value = viewModel.state.value.copy(
                    carregando = false,
                    erroDaPrevia = PorQueFalhou.descrever(falha, "ler o pedido"),
                )
            }
    }
}
