package app.syteno.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.LeitorDaFalha
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.syteno.CorpoDeAtivar
import app.albetro.feature.syteno.EstadosDosCarrinhos
import app.albetro.feature.syteno.MensagemDaRevisao
import app.albetro.finance.PermissoesFinanceiras
import app.realtime.RouteSession
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Tela da recuperação de carrinho: carrega estatísticas, lista de carrinhos, régua e permissões,
 * e guarda as ações supervisionadas — revisar a mensagem de um carrinho e LIGAR a recuperação.
 *
 * Mutações sem eco otimista: sucesso vira aviso na tela, erro volta como frase para quem chamou.
 */
class SyteNoViewModel : ViewModel() {

    private val cartApi: SyteNoApi get() = ApiClient.syteNo

    /** Geração da requisição de pré-envio mais recente; resposta de geração velha é ignorada. */
    private var generation = 0

    private val stateFlow = MutableStateFlow(SyteNoUiState())
    val state: StateFlow<SyteNoUiState> = stateFlow.asStateFlow()

    private val refresher = RouteSession(viewModelScope, ENDPOINTS) { loadState() }

    /**
     * Carregamento completo da tela: estatísticas, lista de carrinhos, régua e permissões, cada um
     * em `async` filho do `coroutineScope` — paralelos, e cancelar a tela cancela todos. Quem cai
     * deixa os dados de antes na mão e uma frase de erro.
     */
    private suspend fun loadState() = kotlinx.coroutines.coroutineScope {
        stateFlow.value = stateFlow.value.copy(isLoading = true)
        val statsJob = async { runCatching { cartApi.getStats() } }
        val sessionsJob = async { runCatching { cartApi.getSessions() } }
        val ruleJob = async { runCatching { cartApi.getRule() } }
        // Permissões de quem usa a tela: só quem gere o marketing configura a recuperação.
        val userJob = async { runCatching { cartApi.getMe() } }

        // Each call is wrapped in runCatching inside its async, so one failure becomes a Result
        // instead of failing the coroutineScope and cancelling the other three.
        val stats = statsJob.await()
        val sessions = sessionsJob.await()
        val rule = ruleJob.await()
        val user = userJob.await()

        // Segunda leva: o estado da régua de cada carrinho precisa dos ids da lista; sem ids,
        // nada é perguntado ao servidor.
        val idsDosAtivos = sessions.getOrElse { stateFlow.value.sessions }
            .asSequence()
            .map { it.id }
            .filter { it.isNotBlank() }
            .sorted()
            .joinToString(",")
        val carts = if (idsDosAtivos.isEmpty()) Result.success(EstadosDosCarrinhos())
        else runCatching { cartApi.getCarts(idsDosAtivos) }

        stateFlow.value = stateFlow.value.copy(
            stats = stats.getOrElse { stateFlow.value.stats },
            statsErro = stats.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar a configuração da recuperação de carrinho") },
            sessions = sessions.getOrElse { stateFlow.value.sessions }, isLoading = false,
            sessionsErro = sessions.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar os carrinhos abandonados") },
            regua = rule.getOrElse { stateFlow.value.regua },
            reguaErro = rule.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar a régua da recuperação") },
            estados = carts.getOrNull()?.estados ?: stateFlow.value.estados,
            estadosErro = carts.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar o estado da régua de cada carrinho") },
            podeConfigurar = if (user.isSuccess) {
                // A successful call with no user means no permission. A failed call keeps whatever
                // permission was known before.
                user.getOrNull()
                    ?.let { PermissoesFinanceiras.podeAlgumaAcao(it, "marketing:settings") }
                    ?: false
            } else stateFlow.value.podeConfigurar,
        )
    }

    /**
     * Aprova a mensagem revisada de um carrinho. Devolve a frase de erro para a tela, ou null.
     * Com sucesso ou não, a tela é recarregada.
     */
    suspend fun reviewMessage(sessionId: Long, messageId: Long, texto: String): String? {
        if (!stateFlow.value.podeConfigurar) return "Só quem configura o marketing da loja revisa as mensagens."
        val resposta = runCatching { cartApi.review(sessionId, messageId, MensagemDaRevisao(texto)) }
        (resposta.exceptionOrNull() as? CancellationException)?.let { throw it }
        // The reload runs in viewModelScope before the outcome is read, so it happens on success
        // and failure alike and outlives the caller.
        viewModelScope.launch { loadState() }
        return resposta.fold(
            onSuccess = { desfecho ->
                if (desfecho.ok) {
                    stateFlow.value = stateFlow.value.copy(
                        erro = null,
                        aviso = "A mensagem foi aprovada e sai agora.",
                    )
                    null
                } else "O servidor não confirmou o envio. Confira o estado do carrinho na lista."
            },
            onFailure = { e -> LeitorDaFalha.ler(e, "enviar a mensagem").frase },
        )
    }

    /** Remarca a opção "de antes" e relê a prévia do que entra na fila. */
    fun applyToggle(includePast: Boolean) {
        val current = stateFlow.value.pergunta ?: return
        val gen = ++generation
        stateFlow.value = stateFlow.value.copy(
            pergunta = current.copy(includePast = includePast, reading = true, previewError = null),
        )
        viewModelScope.launch {
            val preview = runCatching { cartApi.preview(includePast) }
            // A newer toggle has bumped the generation by now, so this response is stale and
            // dropped; without the check a slow earlier preview could overwrite the newer choice.
            if (gen != generation) return@launch
            val atual = stateFlow.value.pergunta ?: return@launch
            stateFlow.value = stateFlow.value.copy(
                pergunta = atual.copy(
                    preview = preview.getOrNull(), reading = false,
                    previewError = preview.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "ler a prévia dos carrinhos") },
                ),
            )
        }
    }

    /**
     * Liga a recuperação conforme a prévia da pergunta aberta. Devolve a frase de erro para a
     * tela, ou null.
     */
    suspend fun activateRecovery(): String? {
        val pergunta = stateFlow.value.pergunta ?: return null
        if (!stateFlow.value.podeConfigurar) return "Só quem configura o marketing da loja liga a recuperação."
        val preview = pergunta.preview
            ?: return "Espere a prévia terminar de contar os carrinhos."
        // With "de antes" on, the past count must be loaded and no re-read in flight. Without it,
        // the preview only has to exist.
        if (pergunta.includePast && (preview.passado == null || pergunta.reading)) {
            return "Espere a prévia terminar de contar os carrinhos."
        }
        // The past count is sent only when "de antes" is on. Otherwise the body says not to
        // include existing carts, with signature 0.
        val da = if (pergunta.includePast) preview.passado else null
        val body = CorpoDeAtivar(
            origem = "tela-da-recuperacao",
            includeExisting = da != null,
            reviewSignature = da?.aEnviar ?: 0,
        )
        val resposta = runCatching { cartApi.activate(body) }
        (resposta.exceptionOrNull() as? CancellationException)?.let { throw it }
        // The returns inside onSuccess and onFailure leave activateRecovery itself, because these
        // lambdas are inline. Only a confirmed success falls through to the final null.
        resposta
            .onSuccess { result ->
                if (!result.ok) {
                    return "O servidor não confirmou que a recuperação ligou. Confira o interruptor antes de tentar de novo."
                }
                stateFlow.value = stateFlow.value.copy(
                    erro = null,
                    aviso = when {
                        // Nothing changed and no past carts were queued means it was already on.
                        result.mudou || result.carrinhosDoPassado != 0 -> {
                            val quando = when {
                                result.carrinhosDoPassado == 1 -> "Recuperação ligada: 1 carrinho de antes entrou na fila, 1 a cada ${result.espacamentoMinutos} min."
                                result.carrinhosDoPassado > 1 -> "Recuperação ligada: ${result.carrinhosDoPassado} carrinhos de antes entraram na fila, 1 a cada ${result.espacamentoMinutos} min."
                                else -> "Recuperação de carrinho ligada."
                            }
                            // The warning appears only for an explicit false; null adds nothing.
                            if (result.waAccountResolved == false) {
                                "$quando Nenhuma conta de WhatsApp ativa: nenhuma mensagem de recuperação sai pelo WhatsApp."
                            } else quando
                        }
                        else -> "A recuperação já estava ligada."
                    },
                    pergunta = null,
                )
                viewModelScope.launch { loadState() }
            }
            .onFailure { e ->
                val servidor = LeitorDaFalha.ler(e, "ligar a recuperação de carrinho")
                // A prévia ficou velha: remarca "de antes" para reler a contagem antes de outra tentativa.
                return if (servidor.codigo == "o_numero_mudou") {
                    // Re-reads the preview with "de antes" on, marking it as reading, so the next
                    // attempt waits for a fresh count.
                    applyToggle(true)
                    "O número de carrinhos mudou desde a prévia e nada foi ligado. " +
                        "Confira a lista nova e confirme de novo."
                } else servidor.frase
            }
        return null
    }

    /** Recarrega a tela inteira. */
    fun reload() {
        viewModelScope.launch { loadState() }
    }

    private companion object {
        /** Rotas cujas mudanças fazem a tela recarregar. */
        val ENDPOINTS = listOf("/api/cart-recovery/sessions", "/api/cart-recovery/stats")
    }
}
