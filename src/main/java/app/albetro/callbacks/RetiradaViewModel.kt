/*
 * Holds the pickup state for one request in a StateFlow and sends the marked quantities to the
 * backend. recarregar fetches the detail by request id and reference. retirarItens builds the
 * body, reusing a cached draft while the quantities map is unchanged, submits it, and maps the
 * result to a DesfechoDaRetirada. concluirRetirada wraps it, closing the operator chooser and,
 * when the fixed post is disabled, showing that message.
 */
package app.albetro.callbacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.requisicao.CorpoDaRetirada
import app.albetro.feature.requisicao.LinhaDaRetirada
import app.albetro.feature.requisicao.OperadorDoPosto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import kotlin.math.min

/**
 * Retirada (separação) dos itens da requisição: o operador informa as quantidades e o
 * corpo é enviado ao backend, opcionalmente com o operador do posto.
 */
class RetiradaViewModel(
    private val requisicaoId: Long,
    private val referencia: String,
) : ViewModel() {
    var iniciado: Boolean = false

    // Último corpo montado, reaproveitado enquanto as quantidades marcadas forem as mesmas.
    private var rascunho: Pair<Map<Long, *>, CorpoDaRetirada>? = null

    /**
     * Resolved on first use, so constructing the view model does not touch ApiClientHolder.
     */
    private val api: RequisicaoApi by lazy { ApiClientHolder.api }

    /**
     * Starts with an empty quantity map and every other field null or false.
     */
    private val estadoEditavel = MutableStateFlow(
        RetiradaUiState(null, null, emptyMap(), null, null, false, false, false, null, null),
    )
    internal val estado: StateFlow<RetiradaUiState> = estadoEditavel.asStateFlow()

    fun recarregar() {
        viewModelScope.launch {
            // Only a success updates detalhe; a failure leaves the state as it was.
            runCatching { api.detalheDaRetirada(requisicaoId, referencia) }
                .onSuccess { detalhe -> estadoEditavel.value = estadoEditavel.value.copy(detalhe = detalhe) }
        }
    }

    /** Envia a retirada e ajusta a tela conforme o desfecho. */
    suspend fun concluirRetirada(posto: OperadorDoPosto?): DesfechoDaRetirada {
        val desfecho = retirarItens(posto)
        when (desfecho) {
            // ExigeAcao changes nothing, so the chooser stays open for the required action.
            Concluida, NaoConcluida ->
                estadoEditavel.value = estadoEditavel.value.copy(escolhendoOperador = false)
            PostoDesativado ->
                estadoEditavel.value = estadoEditavel.value.copy(
                    escolhendoOperador = false,
                    erro = "Esta empresa não usa mais o posto fixo. Saia e abra o pedido de novo para retirar pelo seu login.",
                )
            is ExigeAcao -> Unit
        }
        return desfecho
    }

    suspend fun retirarItens(posto: OperadorDoPosto?): DesfechoDaRetirada {
        val atual = estadoEditavel.value
        // Guards against double submission while a send is in flight.
        if (atual.enviando) return NaoConcluida
        val c = atual.quantidades
        if (contarMarcados(c) == 0) return NaoConcluida
        // Each line is capped at maximoDaRetirada. For example, 5 marked with a maximum of 3 sends
        // 3. Lines at 0 are dropped. The draft check uses map equality, so a new map with equal
        // content still reuses it.
        val itens = atual.itensDaRetirada
        // Reusa o payload só se o map de quantidades ainda for o mesmo; senão remonta.
        val payload = rascunho?.takeIf { it.first == c }?.second ?: CorpoDaRetirada(
            itens.map { item ->
                LinhaDaRetirada(
                    item.id,
                    min(quantidadeMarcada(item.id, c), maximoDaRetirada(item)),
                    paraNumero(item.retirada),
                )
            }.filter { it.quantidade > 0.0 },
        )
        // The draft survives failures, so a retry with the same quantities resends the same body.
        rascunho = c to payload
        estadoEditavel.value = estadoEditavel.value.copy(enviando = true, erro = null)
        // posto is applied on every send rather than stored in the draft, so a retry may use
        // another operator.
        val resultado = runCatching { api.retirar(requisicaoId, payload.copy(posto = posto)) }
        val e = resultado.exceptionOrNull()
        if (e == null) {
            rascunho = null
            val feita = resultado.getOrThrow()
            // Clears the marks and editing state, and keeps the response with the items and
            // quantities as sent.
            estadoEditavel.value = estadoEditavel.value.copy(
                quantidades = emptyMap(),
                editandoItemId = null,
                loteEmEdicao = null,
                confirmando = false,
                enviando = false,
                ultimaRetirada = RetiradaFeita(feita, itens, c),
            )
            recarregar()
            return Concluida
        }
        // enviando is cleared before rethrowing, so the screen does not stay locked in sending.
        if (e is CancellationException) {
            estadoEditavel.value = estadoEditavel.value.copy(enviando = false)
            throw e
        }
        // Only with an operator and an HTTP error: the error body, or null if unreadable, is
        // classified. Only NaoConcluida gets a message; other outcomes clear erro for the caller
        // to handle.
        if (posto != null && e is HttpException) {
            val corpoDoErro = runCatching { e.response()?.errorBody()?.string() }.getOrNull()
            val desfecho = classificarRecusa(corpoDoErro, "retirar")
            val mensagem = if (desfecho == NaoConcluida) {
                mensagemDaRecusa(e.code(), "concluir a retirada", corpoDoErro)
            } else {
                null
            }
            estadoEditavel.value = estadoEditavel.value.copy(enviando = false, erro = mensagem)
            return desfecho
        }
        // Any other failure becomes a generic text and NaoConcluida.
        estadoEditavel.value = estadoEditavel.value.copy(
            enviando = false,
            erro = PorQueFalhou.descrever(e, "concluir a retirada"),
        )
        return NaoConcluida
    }
}
