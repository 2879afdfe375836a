/*
 * Closes the order for a chat through the cart API and writes the result into the view model's
 * state, always clearing `fechando`. Success stores an outcome. An HTTP error becomes a refusal
 * built from the JSON error body, and a changed cart also reloads the preview. Any other failure
 * becomes a generic refusal, while cancellation passes through untouched.
 */
package app.cart.checkout

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cart.CondicaoDaPrevia
import app.albetro.feature.cart.CorpoDoFechamento
import app.albetro.feature.cart.PedidoFechado
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import java.util.UUID

/**
 * Fecha o pedido de [s] com [body] e grava no estado de [viewModel] o desfecho ou a recusa.
 * [alvo] é a condição escolhida: dela vem se o desconto é por prazo.
 */
suspend fun placeOrder(
    viewModel: FecharPedidoViewModel,
    s: FecharPedidoUiState,
    body: CorpoDoFechamento,
    alvo: CondicaoDaPrevia?,
) {
    try {
        val feito: PedidoFechado = ApiClient.cart.fecharPedido(s.chatId, body, UUID.randomUUID().toString())
        // This is false when no condition was chosen. Otherwise it depends only on whether any of
        // the condition's days is positive.
        val descontoPorPrazo = alvo != null && CheckoutPreviewMapper.anyDayPositive(alvo.dias)
        viewModel.state.value = viewModel.state.value.copy(
            fechando = false,
            desfecho = CheckoutPreviewMapper.toOutcome(feito, descontoPorPrazo),
        )
    } catch (e: CancellationException) {
        // Rethrown so the `Throwable` catch below never turns a cancelled coroutine into a
        // refusal.
        throw e
    } catch (e: HttpException) {
        // Any failure while reading the error body leaves `corpo` null instead of throwing.
        val corpo = runCatching { e.response()?.errorBody()?.string() }.getOrNull()
        val json = runCatching {
            // A missing body, unparsable text or a non-object result throws inside `runCatching`,
            // so `json` falls back to an empty map.
            CheckoutPreviewMapper.mapAdapter.fromJson(corpo ?: "") as Map<*, *>
        }.getOrNull() ?: emptyMap<String, Any?>()
        // A blank or whitespace-only `motivo` counts as no code at all.
        val codigo = (json["motivo"] as? String)?.trim()?.takeIf { it.isNotEmpty() }
        // Any JSON number is accepted and truncated to `Long`, so 42.0 becomes 42.
        val pedidoAntes = (json["orderId"] as? Number)?.toLong()
        val numero = (json["numero"] as? String)?.trim()?.takeIf { it.isNotEmpty() }
        // The gesture depends on the code and on whether the server returned an existing order id.
        val recusa = RefusalOutcome(
            mensagem = MensagemDoServidor.ler(corpo).fraseOuGenerico(e.code()),
            gesto = CheckoutPreviewMapper.gestureFor(codigo, pedidoAntes != null),
            motivo = codigo,
            orderId = pedidoAntes,
            numero = numero,
        )
        viewModel.state.value = viewModel.state.value.copy(fechando = false, recusa = recusa)

        // O carrinho mudou desde a prévia: recarrega trazendo atualizando.
        if (codigo == "carrinho_mudou_desde_a_previa") {
            viewModel.loadPrevia(true)
        }
    } catch (e: Throwable) {
        // Non-HTTP failures carry no code, order id, number or gesture.
        val recusa = RefusalOutcome(
            mensagem = PorQueFalhou.descrever(e, "fechar o pedido") +
                " Tentar de novo não abre um segundo pedido.",
            gesto = AcaoDoPedido.NENHUM,
            motivo = null,
            orderId = null,
            numero = null,
        )
        viewModel.state.value = viewModel.state.value.copy(fechando = false, recusa = recusa)
    }
}
