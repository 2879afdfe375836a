/*
 * Holds the kiosk's time-clock screen state in one MutableStateFlow of PontoUiState, exposed
 * read-only as uiState and changed only by whole-value copy() writes. refresh loads the team,
 * unlinked users and pending adjustments concurrently, merges whatever succeeded, and then may
 * load the personal timesheet (espelho). The remaining methods open, edit and close dialogs and
 * selections. The flags atualizando, espelho.carregando, ocupado and enviando keep a second call
 * from starting work that is already running.
 */
package app.kiosk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.MeuEspelho
import app.albetro.feature.ponto.MinhaMarcacao
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class PontoViewModel : ViewModel() {
    var jaIniciado = false
    /**
     * Internal rather than private so that the vincularColaborador extension in the same module
     * can write to it.
     */
    internal val state = MutableStateFlow(
        PontoUiState(
            Verificando, null, emptyList(), emptyList(), emptyList(), emptyMap(), false, Aba.COLABORADORES,
            null, null, null, null, null, null, null, false, EspelhoEstado(false, null), null, null
        )
    )
    val uiState: StateFlow<PontoUiState> = state.asStateFlow()

    fun refresh() {
        // The flag is set before launching and cleared only after carregarTudo returns, so a
        // second tap during a refresh does nothing.
        if (state.value.atualizando) return
        state.value = state.value.copy(atualizando = true)
        viewModelScope.launch {
            carregarTudo()
            state.value = state.value.copy(atualizando = false)
        }
    }

    private suspend fun carregarTudo() {
        val buscarEquipe = suspend { ApiClient.ponto.getEmployees() }
        val buscarUsuarios = suspend { ApiClient.ponto.listUnlinkedUsers() }
        val buscarAjustes = suspend { ApiClient.ponto.listAdjustments(status = "pending") }
        // coroutineScope waits for all three requests. Each one is wrapped in runCatching, so one
        // failed request leaves the others' results intact.
        val carga = coroutineScope {
            val equipe = async { runCatching { buscarEquipe() } }
            val usuarios = async { runCatching { buscarUsuarios() } }
            val ajustes = async { runCatching { buscarAjustes() } }
            // Only team and adjustment failures are recorded. A failed unlinked-users call just
            // yields null, and the old list is kept.
            val erros = buildMap {
                equipe.await().exceptionOrNull()?.let {
                    put(Secao.COLABORADORES, PorQueFalhou.descrever(it, "carregar os colaboradores"))
                }
                ajustes.await().exceptionOrNull()?.let {
                    put(Secao.AJUSTES, PorQueFalhou.descrever(it, "carregar os ajustes"))
                }
            }
            // The last argument becomes soMeuPonto: it is true exactly when the employee list
            // could not be loaded.
            CargaInicial(
                equipe.await().getOrNull(),
                usuarios.await().getOrNull(),
                ajustes.await().getOrNull(),
                erros,
                equipe.await().isFailure
            )
        }
        val atual = state.value
        // A failed section keeps its previous list through the elvis fallback. erros is replaced
        // as a whole, so a section that now loads loses its old error.
        state.value = atual.copy(
            equipe = carga.equipe ?: atual.equipe,
            usuariosSemVinculo = carga.usuariosSemVinculo ?: atual.usuariosSemVinculo,
            ajustes = carga.ajustes ?: atual.ajustes,
            erros = carga.erros,
            soMeuPonto = carga.soMeuPonto
        )
        // O espelho só é (re)carregado se for o único ponto visível, se a aba dele estiver aberta ou se já foi lido antes.
        if (!carga.soMeuPonto && atual.aba != Aba.MEU_PONTO && atual.espelho.resultado == null) return
        carregarEspelho()
    }

    /**
     * On success it replaces the list and removes only the COLABORADORES error. On failure it adds
     * or overwrites that error and leaves the list untouched.
     */
    internal suspend fun carregarEquipe() {
        runCatching { ApiClient.ponto.getEmployees() }
            .onSuccess { lista ->
                state.value = state.value.copy(equipe = lista, erros = state.value.erros - Secao.COLABORADORES)
            }
            .onFailure { erro ->
                state.value = state.value.copy(
                    erros = state.value.erros + (Secao.COLABORADORES to PorQueFalhou.descrever(erro, "carregar os colaboradores"))
                )
            }
    }

    /**
     * Follows the same pattern as carregarEquipe for pending adjustments under the AJUSTES key.
     */
    private suspend fun carregarAjustes() {
        runCatching { ApiClient.ponto.listAdjustments(status = "pending") }
            .onSuccess { lista ->
                state.value = state.value.copy(ajustes = lista, erros = state.value.erros - Secao.AJUSTES)
            }
            .onFailure { erro ->
                state.value = state.value.copy(
                    erros = state.value.erros + (Secao.AJUSTES to PorQueFalhou.descrever(erro, "carregar os ajustes"))
                )
            }
    }

    private suspend fun carregarEspelho() {
        // Marks the espelho as loading but keeps the previous result, so it can stay visible while
        // the request runs.
        state.value = state.value.copy(espelho = EspelhoEstado(true, state.value.espelho.resultado))
        val tentativa = runCatching { ApiClient.ponto.getMeuEspelho() }
        val falha = tentativa.exceptionOrNull()
        val resultado: EspelhoResultado = if (falha == null) {
            val resposta = tentativa.getOrThrow()
            // The error body is read only for non-2xx responses. If reading it throws, the body
            // becomes null.
            val corpoDoErro = if (resposta.isSuccessful) null else runCatching { resposta.errorBody()?.string() }.getOrNull()
            val codigo = resposta.code()
            val espelho: MeuEspelho? = resposta.body()
            // Branch order matters. A 2xx with a body loads, and 404 means the user is not linked.
            // A 2xx without a body, such as 204, is a failure, and any other code, such as 500,
            // appends the server's message.
            when {
                codigo in 200..299 && espelho != null -> EspelhoCarregado(espelho)
                codigo == 404 -> EspelhoSemVinculo(
                    MensagemDoServidor.extrair(corpoDoErro, codigo) +
                        ". Peça a quem administra o ponto para vincular você — até lá não há marcações suas para mostrar."
                )
                codigo in 200..299 -> EspelhoFalhou("Não foi possível ler o seu ponto: o servidor respondeu sem as marcações.")
                else -> EspelhoFalhou("Não foi possível ler o seu ponto. " + MensagemDoServidor.extrair(corpoDoErro, codigo))
            }
        } else {
            // Exceptions thrown by the call itself, rather than HTTP error codes, are described
            // here.
            EspelhoFalhou(PorQueFalhou.descrever(falha, "ler o seu ponto"))
        }
        // The loading flag is cleared on every path.
        state.value = state.value.copy(espelho = EspelhoEstado(false, resultado))
    }

    fun carregarMeuPonto() {
        // Ignored while a load is in progress, so the button cannot stack requests.
        if (state.value.espelho.carregando) return
        viewModelScope.launch {
            carregarEspelho()
        }
    }

    fun selectMarcacao(marcacao: Ajuste?, decisao: Boolean) {
        // A null marcacao clears the selection whatever decisao is.
        state.value = state.value.copy(ajusteSelecionado = marcacao?.let { Pair(it, decisao) })
    }

    fun getPontoService() = ApiClient.ponto

    fun abrirPedido(marcacao: MinhaMarcacao?) {
        state.value = state.value.copy(
            dialog = if (marcacao != null) {
                // An existing mark opens a request to disregard it, carrying its id and a summary.
                // Null opens a request for a missing mark.
                Dialogs(MarcacaoItem.DESCONSIDERAR, marcacaoId = marcacao.id, descricaoDaMarcacao = resumoDaMarcacao(marcacao))
            } else {
                Dialogs(MarcacaoItem.MARCACAO_FALTANTE)
            }
        )
    }

    fun updateDetail(atualizar: (Dialogs) -> Dialogs) {
        val dialog = state.value.dialog ?: return
        // Every edit resets enviando and erro, so changing a field after a failed send hides the
        // stale error.
        state.value = state.value.copy(dialog = atualizar(dialog).copy(enviando = false, erro = null))
    }

    fun resetarSessao() {
        state.value = state.value.copy(ocupado = null)
    }

    /**
     * Works as a session lock. It returns false while ocupado is set, otherwise it stores the
     * message and clears aviso. resetarSessao releases it.
     */
    fun setObservacao(mensagem: String): Boolean {
        if (state.value.ocupado != null) return false
        state.value = state.value.copy(ocupado = mensagem, aviso = null)
        return true
    }

    fun selectColaborador(colaborador: Colaborador?) {
        state.value = state.value.copy(colaboradorPendente = colaborador, pinErro = null)
    }

    fun limparAviso() {
        state.value = state.value.copy(aviso = null)
    }

    fun fecharAjusteDetalhado() {
        state.value = state.value.copy(ajusteDetalhado = null)
    }

    fun fecharVinculo() {
        state.value = state.value.copy(equipePendente = null)
    }

    fun clearMarcacaoDialog() {
        state.value = state.value.copy(dialog = null)
    }

    fun confirmAction() {
        // Returns when there is no pending entry or a send is already running. enviando is set
        // before launching, so a double tap sends only once.
        val pendente = state.value.equipePendente ?: return
        if (pendente.enviando) return
        state.value = state.value.copy(equipePendente = pendente.copy(erroDeCampo = null, enviando = true))

        viewModelScope.launch {
            vincularColaborador(pendente.novo)
        }
    }

    fun clearErrors() {
        state.value = state.value.copy(mesError = null)
    }
}
