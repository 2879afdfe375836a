/*
 * Keeps the withdrawal screen state for one work order in a StateFlow and sends the typed
 * quantities to the repository. carregar launches buscarItens in viewModelScope. concluirRetirada
 * calls enviarRetirada and then adjusts pedindoOperador and erro based on the outcome.
 * enviarRetirada builds the request body and caches it in ultimoEnvio while the quantity map stays
 * equal. On success it clears the input, stores a summary and reloads.
 */
package app.albetro.posto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.requisicao.CorpoDaRetirada
import app.albetro.feature.requisicao.LinhaDaRetirada
import app.albetro.feature.requisicao.OperadorDoPosto
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RetiradaViewModel(
    val workOrderId: Int,
    val codigo: String,
) : ViewModel() {

    var carregado: Boolean = false

    /** Último corpo montado e as quantidades de onde ele saiu; reusado enquanto elas não mudarem. */
    private var ultimoEnvio: Pair<Map<*, *>, CorpoDaRetirada>? = null

    private val repositorio: RepositorioDaRequisicao by lazy { RepositorioDaRequisicao() }

    private val _estado = MutableStateFlow(
        RetiradaUiState(null, null, emptyMap(), null, null, false, false, false, null, null),
    )
    val estado: StateFlow<RetiradaUiState> = _estado.asStateFlow()

    fun carregar() {
        viewModelScope.launch { buscarItens() }
    }

    /**
     * Every outcome except RetiradaPedeOperador closes the operator prompt, so that prompt stays
     * open only when an operator is still required.
     */
    suspend fun concluirRetirada(operador: OperadorDoPosto?): DesfechoDaRetirada {
        val desfecho = enviarRetirada(operador)
        when (desfecho) {
            RetiradaConcluida, RetiradaFalhou -> {
                _estado.value = _estado.value.copy(pedindoOperador = false)
            }
            PostoFixoDesativado -> {
                _estado.value = _estado.value.copy(
                    pedindoOperador = false,
                    erro = "Esta empresa não usa mais o posto fixo. Saia e abra o pedido de novo para retirar pelo seu login.",
                )
            }
            is RetiradaPedeOperador -> Unit
        }
        return desfecho
    }

    suspend fun enviarRetirada(operador: OperadorDoPosto?): DesfechoDaRetirada {
        val atual = _estado.value
        // Blocks a second submit while one is in flight, without touching state.
        if (atual.enviando) return RetiradaFalhou
        val quantidades = atual.quantidades
        if (RegrasDaRequisicao.contarInformados(quantidades) == 0) return RetiradaFalhou
        val itens = atual.itens
        // The cached body is reused only when the quantity map equals the one it was built from.
        // Otherwise each item's quantity is capped at its saldo, so typing 5 with a saldo of 3
        // sends 3, and lines at zero are dropped.
        val corpo = ultimoEnvio?.takeIf { it.first == quantidades }?.second
            ?: CorpoDaRetirada(
                itens.map { item ->
                    LinhaDaRetirada(
                        item.id,
                        min(RegrasDaRequisicao.quantidadeInformada(item.id, quantidades), RegrasDaRequisicao.saldo(item)),
                        RegrasDaRequisicao.paraNumero(item.retirada),
                    )
                }.filter { it.quantidade > 0.0 },
            )
        // The body is stored before sending so a failed attempt with unchanged quantities resends
        // the same body. It is cleared only on success.
        ultimoEnvio = quantidades to corpo
        _estado.value = _estado.value.copy(enviando = true, erro = null)

        val envio = runCatching {
            // The operator is applied per attempt through copy, so the cached body never carries
            // one.
            repositorio.retirar(workOrderId, corpo.copy(operador = operador))
        }
        val falha = envio.exceptionOrNull()
        if (falha == null) {
            ultimoEnvio = null
            val resultado = envio.getOrThrow()
            _estado.value = _estado.value.copy(
                quantidades = emptyMap(),
                itemEmEdicao = null,
                busca = null,
                confirmando = false,
                enviando = false,
                resultado = ResumoDaRetirada(resultado, itens, quantidades),
            )
            // Items are reloaded so each saldo reflects the withdrawal just made.
            carregar()
            return RetiradaConcluida
        }
        // enviando is reset before rethrowing; otherwise the guard above would reject every later
        // send.
        if (falha is CancellationException) {
            _estado.value = _estado.value.copy(enviando = false)
            throw falha
        }
        // Com operador escolhido, o corpo do erro HTTP diz se o posto recusou a retirada.
        if (operador != null && falha is HttpException) {
            // A failure while reading the error body yields null for classificar.
            val corpoDoErro = runCatching { falha.response()?.errorBody()?.string() }.getOrNull()
            val desfecho = ErrosDoPosto.classificar(corpoDoErro, "retirar")
            // Only RetiradaFalhou gets a message; any other outcome sets erro to null.
            val mensagem = if (desfecho == RetiradaFalhou) {
                ErrosDoPosto.mensagem(falha.code(), "concluir a retirada", corpoDoErro)
            } else {
                null
            }
            _estado.value = _estado.value.copy(enviando = false, erro = mensagem)
            return desfecho
        }
        // Failures without an operator, or ones that are not HTTP errors, get the generic
        // description.
        _estado.value = _estado.value.copy(
            enviando = false,
            erro = PorQueFalhou.descrever(falha, "concluir a retirada"),
        )
        return RetiradaFalhou
    }
}
