/*
 * Keeps the charge screen state in a MutableStateFlow, with store as its read-only view, and turns
 * card taps into charge requests. cobrarCartao reads the state once and returns early on any
 * blocking condition. It may record a refusal or a duplicate warning by copying that state, or it
 * marks generating and launches gerarCobranca in viewModelScope. enviarMensagemCobranca posts the
 * charge message and maps the outcome to null or a readable reason. cancelarCobranca sets loading
 * and reloads through carregarContexto.
 */
package cobrar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cobrar.BolhaDaCobranca
import app.albetro.feature.cobrar.CorpoDoCobrar

import app.albetro.chat.MessageResponseParser
import chat.SendLinkBlocked
import chat.SendParsed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.math.roundToLong

/** Estado e ações da tela de cobrar. */
public class CobrancaViewModel : ViewModel() {
    /**
     * Public and mutable, so writes can come from outside as well as from the methods below.
     */
    public val estado = MutableStateFlow(CobrarUiState())
    public val store: StateFlow<CobrarUiState> = estado.asStateFlow()

    /**
     * Envia a mensagem da cobrança. Devolve null quando ela foi enviada, senão o
     * motivo legível (mensagem com link segurada pelo canal ou falha descrita).
     */
    private suspend fun enviarMensagemCobranca(pedidoId: Long, texto: String, semLimite: Boolean): String? {
        // A new key is made on every call and goes both in the body and as enviar's third
        // argument.
        val chave = UUID.randomUUID().toString()
        return try {
            val m = ApiClient.cobrar.enviar(
                pedidoId, BolhaDaCobranca(texto = texto, clientKey = chave, semLimite = if (semLimite) null else true),
                chave,
            )
            // A failed response is thrown so it reaches the Throwable branch and gets described by
            // PorQueFalhou.
            if (!m.isSuccessful) throw HttpException(m)
            when (MessageResponseParser.parseSendResponse(m.code(), m.body()?.string())) {
                is SendLinkBlocked -> "o canal segurou a mensagem com link (regra do marketplace)."
                is SendParsed -> null
            }
        } catch (c: CancellationException) {
            // Cancellation is rethrown instead of becoming a failure message.
            throw c
        } catch (t: Throwable) {
            PorQueFalhou.descrever(t, "enviar a mensagem")
        }
    }

    /**
     * Gera a cobrança com a forma do cartão tocado. O valor vem do pedido, se houver,
     * senão do valor digitado.
     */
    public fun cobrarCartao(cartao: Card) {
        val atual = estado.value
        // Taps are ignored while a charge is generating or once done is set.
        if (atual.generating || atual.done != null) return
        val pedido = atual.order
        // With an order, a previous PEDIDO_NAO_COBRAVEL refusal blocks any later tap.
        if (pedido != null && atual.refusal?.gesture == AcaoDaRecusa.PEDIDO_NAO_COBRAVEL) return
        if (!cartao.clickable) return
        if (atual.chatId <= 0) return

        // The order total wins when an order exists. Otherwise, for example, "12.5" gives 1250
        // cents, while "0", "abc" or "12,50" give null.
        val centavos = when {
            pedido != null -> pedido.totalCents
            else -> atual.amountText.toDoubleOrNull()?.let { (it.toDouble() * 100).roundToLong() }?.takeIf { it > 0 }
        }
        // An order totaling zero or less records the PEDIDO_NAO_COBRAVEL refusal, which the
        // earlier check then uses to block later taps.
        if (pedido != null && pedido.totalCents <= 0) {
            estado.value = atual.copy(
                refusal = Refusal(
                    "O pedido tem total zero — não há o que cobrar.",
                    AcaoDaRecusa.PEDIDO_NAO_COBRAVEL, "pedido_sem_valor", null,
                ),
            )
            return
        }
        // This is only reachable without an order, because with one centavos is the order total.
        if (centavos == null && pedido == null) {
            estado.value = atual.copy(
                chosenMethod = cartao.id,
                refusal = Refusal("Digite o valor da cobrança.", AcaoDaRecusa.NENHUM, null, null),
            )
            return
        }
        // Double-tap / spam: avisa a cobrança viva (MESMO valor, pendente); só segue
        // sem aviso quando o envio é forçado.
        val forçando = atual.forceSend
        if (pedido == null && !forçando) {
            // A match needs the exact cent amount and a pending status, with a null status counted
            // as pending. Only the first match is reported, and order or forced sends skip this
            // check.
            val viva = atual.context?.liveCharges.orEmpty().firstOrNull { cv ->
                centavos != null && cv.amountCents == centavos && (cv.status ?: "pending") == "pending"
            }
            if (viva != null) {
                estado.value = atual.copy(
                    chosenMethod = cartao.id,
                    refusal = null,
                    antiDouble = "Já existe uma cobrança pendente de ${CardLimits.formatCents(viva.amountCents ?: 0L)} " +
                        "nesta conversa${viva.id?.let { " (id $it)" } ?: ""}. Gere outra só se for de propósito.",
                )
                return
            }
        }
        val descricao = atual.description.trim().takeIf { it.isNotBlank() }
        val body = CorpoDoCobrar(
            methodId = cartao.id,
            amountCents = if (pedido == null) centavos else null,
            description = descricao,
            force = if (forçando) true else null,
            orderId = pedido?.orderId,
        )
        // The new state is copied from atual, not re-read, and the same atual is handed to
        // gerarCobranca.
        estado.value = atual.copy(generating = true, refusal = null, chosenMethod = cartao.id, antiDouble = null)
        viewModelScope.launch {
            gerarCobranca(atual, body, cartao, centavos, descricao)
        }
    }

    /** Recarrega os dados do cobrar desta conversa. */
    public fun cancelarCobranca() {
        // Does nothing when chatId is zero or negative.
        val chatId = estado.value.chatId.takeIf { it > 0 } ?: return
        // Sets loading and clears any error before the reload starts.
        estado.value = estado.value.copy(loading = true, error = null)
        viewModelScope.launch { carregarContexto(chatId) }
    }
}
