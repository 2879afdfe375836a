/*
 * Keeps the posto screen state in one StateFlow, and every action changes it through atualizar.
 * Loads run as coroutines in viewModelScope, and the Job fields let each new request cancel the
 * previous one of the same kind. Sending the cart and registering the device are suspend functions
 * guarded by the sending and registeringDevice flags. registrarPosto chains them: when a send
 * answers AparelhoNaoRegistrado, it starts device registration. contexto must be set beforehand,
 * or registration returns false.
 */
package app.albetro.posto

import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.requisicao.AparelhoDoPosto
import app.albetro.feature.requisicao.NovoAparelhoDoPosto
import app.albetro.feature.requisicao.OperadorDoPosto
import dispositivo.IdentificadorDoAparelho
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Tela do posto: catálogo, carrinho do pedido, fila de requisições e registro deste aparelho como posto.
 */
class PostoViewModel : ViewModel() {

    /**
     * Not read or written by the code shown here.
     */
    var iniciado: Boolean = false
    /**
     * Each job is kept so the next call of the same kind can cancel it, leaving at most one
     * running load per kind.
     */
    var jobLeitura: Job? = null
    var jobCatalogo: Job? = null
    var jobMaisItens: Job? = null
    var jobAba: Job? = null

    /** Contexto da aplicação, usado pra gravar a identificação local do posto. */
    var contexto: Context? = null

    /**
     * Lazy, so the API is created on first use rather than when the ViewModel is built.
     */
    private val repositorio by lazy { RequisicaoApi.padrao() }

    /**
     * Mutable only inside the class; observers get the read-only estado view.
     */
    private val _estado = MutableStateFlow(MaterialUiState())
    val estado: StateFlow<MaterialUiState> = _estado.asStateFlow()

    fun definirLeituraAtiva(ativa: Boolean) {
        // Cancels the reading job whether reading is being turned on or off.
        jobLeitura?.cancel()
        atualizar { it.copy(leituraAtiva = ativa) }
    }

    fun recarregarRequisicaoAberta() {
        // Does nothing when no requisition is open.
        val id = _estado.value.openedId ?: return
        viewModelScope.launch { carregarRequisicao(this@PostoViewModel, id) }
    }

    fun carregarAbaAtual() {
        val aba = _estado.value.tab
        // PEDIR has nothing to load; other tabs cancel the earlier tab load and record which tab
        // is loading.
        if (aba == CollectTab.PEDIR) return
        jobAba?.cancel()
        atualizar { it.copy(loadingTab = aba) }
        jobAba = viewModelScope.launch { carregarAba(this@PostoViewModel, aba) }
    }

    fun buscarCatalogo(atraso: Long) {
        // The pending "more items" job is also cancelled, so older pages are not mixed into the
        // new search.
        jobCatalogo?.cancel()
        jobMaisItens?.cancel()
        val atual = _estado.value
        val termo = RequisicaoHelpers.trimSearchTerm(atual.term)
        atualizar { it.copy(catalogLoading = true) }
        // Passes the state snapshot and the trimmed term taken before the flag was set; atraso is
        // 0 after a successful send, so the reload is immediate.
        jobCatalogo = viewModelScope.launch { carregarCatalogo(this@PostoViewModel, atraso, atual, termo) }
    }

    fun decidirRequisicao(acao: String) {
        val current = _estado.value
        val req = current.openedId ?: return
        // `deciding` evita decisão dupla
        if (current.deciding) return
        // A refusal without a valid reason is dropped before the deciding flag is set.
        if (acao == "recusar" && !RequisicaoHelpers.isMotivoValido(current.refusalReason)) return
        atualizar { it.copy(deciding = true) }
        viewModelScope.launch { decidirNoServidor(this@PostoViewModel, acao, current, req) }
    }

    /** Envia o carrinho como uma requisição, em nome do operador do posto quando houver. */
    suspend fun enviarPedido(operador: OperadorDoPosto?): Resultado {
        val atual = _estado.value
        // An empty cart or a send already in flight both yield NaoEnviado without touching state.
        if (atual.sending) return Resultado.NaoEnviado
        val itens = atual.cart
        if (itens.isEmpty()) return Resultado.NaoEnviado
        atualizar { it.copy(sending = true) }
        val resultado = runCatching {
            repositorio.criarRequisicao(
                RequisicaoHelpers.montarPedido(itens, atual.observacao).copy(operador = operador)
            )
        }
        val erro = resultado.exceptionOrNull()
        if (erro == null) {
            val criada = resultado.getOrThrow()
            // Removes only the items that were sent; for example, if the cart held A and B and C
            // was added during the send, C remains afterwards.
            atualizar { it.copy(sending = false, cart = it.cart - itens.toSet(), requisicaoCriada = criada) }
            buscarCatalogo(0L)
            return Resultado.Enviado
        }
        // Clears sending before rethrowing, so a cancelled send does not leave the flag stuck.
        if (erro is CancellationException) {
            atualizar { it.copy(sending = false) }
            throw erro
        }
        // Only a send on behalf of an operator that fails with an HTTP error has its error body
        // interpreted as a refusal; the same result is both stored and returned.
        if (operador != null && erro is HttpException) {
            val corpo = runCatching { erro.response()?.errorBody()?.string() }.getOrNull()
            val recusa = PostoRespostas.resultadoDaRecusa(corpo, "pedir")
            atualizar { it.copy(sending = false, sendResult = recusa, sendError = corpo ?: erro.message) }
            return recusa
        }
        atualizar { it.copy(sending = false, sendError = erro.message) }
        return Resultado.NaoEnviado
    }

    fun mudarTab(novaTab: CollectTab) {
        atualizar { it.copy(tab = novaTab) }
        if (novaTab != CollectTab.PEDIR) {
            carregarAbaAtual()
        }
    }

    fun atualizar(transformar: (MaterialUiState) -> MaterialUiState) {
        // Reads and writes the value in two steps, so transforms should not depend on a concurrent
        // update in between.
        _estado.value = transformar(_estado.value)
    }

    suspend fun registrarPosto(posto: OperadorDoPosto?): Resultado {
        val resultado = enviarPedido(posto)
        when (resultado) {
            // Credencial is cleared after a plain send or a failure; a refusal keeps it.
            Resultado.Enviado, Resultado.NaoEnviado -> atualizar { it.copy(credencial = null) }
            Resultado.AparelhoNaoRegistrado -> {
                // The stored posto is dropped and registration is launched without waiting for it.
                atualizar { it.copy(postoDoAparelho = null) }
                viewModelScope.launch { salvarAparelhoLocal() }
            }
            is Resultado.Recusado -> Unit
        }
        return resultado
    }

    /** Registra este aparelho como posto no servidor e grava a identificação localmente. */
    suspend fun salvarAparelhoLocal(): Boolean {
        val context = contexto ?: return false
        val atual = _estado.value
        if (atual.registeringDevice) return false
        // For example, a blank label becomes "Posto", and a 200-character label is cut to 120.
        val nome = atual.postoLabel.trim().take(120).ifEmpty { "Posto" }
        atualizar { it.copy(registeringDevice = true) }
        val identificador = IdentificadorDoAparelho.obter(context)
        // Joins manufacturer and model with a space; if both are empty, modelo is null.
        val modelo = listOfNotNull(Build.MANUFACTURER, Build.MODEL).joinToString(" ").trim().ifEmpty { null }
        val novo = NovoAparelhoDoPosto(label = nome, identificador = identificador, modelo = modelo)
        val resultado = runCatching { repositorio.registrarAparelho(novo) }
        val erro = resultado.exceptionOrNull()
        if (erro != null) {
            if (erro is CancellationException) throw erro
            atualizar { it.copy(registeringDevice = false, deviceError = erro.message) }
            return false
        }
        val resposta = resultado.getOrThrow()
        val corpoDoErro = if (resposta.isSuccessful) {
            null
        } else {
            runCatching { resposta.errorBody()?.string() }.getOrNull()
        }
        val corpo: AparelhoDoPosto? = resposta.body()
        val codigo = resposta.code()
        val posto = when {
            // Ids of zero or below become null, and a blank label falls back to nome.
            codigo in 200 until 300 ->
                PostoDesteAparelho(corpo?.id?.takeIf { it > 0 }, corpo?.label?.takeUnless { it.isBlank() } ?: nome)
            codigo == 409 -> {
                // Aparelho já registrado: reaproveita o id e o rótulo que o servidor devolve
                val recusa = PostoRespostas.lerRecusa(corpoDoErro)
                // A 409 is reused only for this refusal code; any other conflict falls through to
                // the error path.
                if (recusa != null && recusa.code == "APARELHO_JA_REGISTRADO") {
                    val aparelho = recusa.aparelho
                    PostoDesteAparelho(
                        aparelho?.id?.takeIf { it > 0 },
                        aparelho?.label?.takeUnless { it.isBlank() } ?: nome
                    )
                } else {
                    null
                }
            }
            else -> null
        }
        if (posto == null) {
            // Shows the error body when there is one, otherwise the HTTP status message.
            atualizar { it.copy(registeringDevice = false, deviceError = corpoDoErro ?: resposta.message()) }
            return false
        }
        val editor = context.getSharedPreferences("boom.timeclock", Context.MODE_PRIVATE).edit()
        val json = PostoRespostas.moshi.adapter(AparelhoDoPosto::class.java)
            .toJson(AparelhoDoPosto(posto.id, posto.label))
        // apply writes in the background, while the in-memory state is updated at once.
        editor.putString("estoque.posto", json).apply()
        atualizar { it.copy(registeringDevice = false, postoDoAparelho = posto) }
        // If the new posto makes the current tab unavailable, the screen moves to PEDIR.
        if (!_estado.value.abasDisponiveis().contains(_estado.value.tab)) {
            mudarTab(CollectTab.PEDIR)
        }
        return true
    }
}
