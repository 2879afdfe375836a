package app.ponto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.MinhaMarcacao
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PontoViewModel : ViewModel() {

    var iniciado = false

    private val state = MutableStateFlow(PontoUiState())
    val stateFlow = state.asStateFlow()

    private fun pontoApi() = ApiClient.ponto

    fun ensureLoaded() {
        // Only a personal read already in flight blocks this, because refresh() sets loading only
        // once it reaches loadMeuPonto.
        if (state.value.meu.loading) return
        viewModelScope.launch(block = RefreshPunchesCoroutine(this))
    }

    /**
     * Lê colaboradores, marcações e ajustes em paralelo; uma seção que não veio mantém o
     * valor anterior. A leitura pessoal também é recarregada quando `negado`, quando a aba
     * MEU_PONTO está aberta ou quando já havia uma leitura.
     */
    suspend fun refresh() {
        // coroutineScope returns only after all three loads have finished, so carga holds every
        // section.
        val carga = coroutineScope(CarregarTela(CarregarPainel(this), CarregarMarcacoes(this), CarregarPendentes(this)))
        // The snapshot is taken after loading, so aba and meu.reading are checked as they stand
        // when the loads finish.
        val antes = state.value
        // falhas is replaced wholesale, so a section that loaded this time drops its earlier
        // error.
        state.value = antes.copy(
            colaboradores = carga.colaboradores ?: antes.colaboradores,
            marcacoes = carga.marcacoes ?: antes.marcacoes,
            ajustes = carga.ajustes ?: antes.ajustes,
            falhas = carga.falhas,
            soMeuPonto = carga.negado,
        )
        if (carga.negado || antes.aba == Aba.MEU_PONTO || antes.meu.reading != null) {
            loadMeuPonto()
        }
    }

    suspend fun loadMeuPonto() {
        // Setting loading first makes ensureLoaded ignore calls until this read ends.
        state.value = state.value.copy(meu = state.value.meu.copy(loading = true))
        val leitura = runCatching { pontoApi().getMyRecords() }.fold(
            onSuccess = { resposta ->
                val corpo = if (resposta.isSuccessful) null
                else runCatching { resposta.errorBody()?.string() }.getOrNull()
                val meu = resposta.body()
                when {
                    // Order matters: a 2xx with a body wins, then 404, and only then a bodiless
                    // 2xx.
                    resposta.code() in 200..299 && meu != null -> LeituraPessoal.Com(meu)
                    // 404: o usuário não está vinculado a um colaborador
                    resposta.code() == 404 -> LeituraPessoal.Indisponivel(
                        MensagemDoServidor.extrair(corpo, resposta.code()) +
                            ". Peça a quem administra o ponto para vincular você — até lá não há marcações suas para mostrar.",
                    )
                    // Um 2xx sem corpo: o servidor respondeu sem as marcações
                    resposta.code() in 200..299 -> LeituraPessoal.Falhou(
                        "Não foi possível ler o seu ponto: o servidor respondeu sem as marcações.",
                    )
                    else -> LeituraPessoal.Falhou(
                        "Não foi possível ler o seu ponto. ${MensagemDoServidor.extrair(corpo, resposta.code())}",
                    )
                }
            },
            onFailure = { err ->
                LeituraPessoal.Falhou(PorQueFalhou.descrever(err, "ler o seu ponto"))
            },
        )
        // meu is replaced whole, so loading always ends false whatever the outcome.
        state.value = state.value.copy(meu = MeuPontoUi(loading = false, reading = leitura))
    }

    suspend fun loadColaboradores() {
        runCatching { pontoApi().listEmployees() }.fold(
            onSuccess = { state.value = state.value.copy(colaboradores = it, falhas = state.value.falhas - AdminSection.COLABORADORES) },
            onFailure = { e ->
                state.value = state.value.copy(falhas = state.value.falhas +
                    (AdminSection.COLABORADORES to PorQueFalhou.descrever(e, "carregar os colaboradores")))
            },
        )
    }

    suspend fun loadAdjustments() {
        // Only adjustments with status "pending" are listed.
        runCatching { pontoApi().listAdjustments("pending") }.fold(
            onSuccess = {
                state.value = state.value.copy(ajustes = it, falhas = state.value.falhas - AdminSection.AJUSTES)
            },
            onFailure = { e ->
                state.value = state.value.copy(falhas = state.value.falhas +
                    (AdminSection.AJUSTES to PorQueFalhou.descrever(e, "carregar os ajustes")))
            },
        )
    }

    // ───────────────────────────── Seleção de marcação para o pedido ─────────────────────────────

    fun selectMarcacao(marcacao: MinhaMarcacao?) {
        // A chosen punch starts a disregard request for that record; null starts a missing-punch
        // request with empty fields.
        state.value = state.value.copy(
            pedido = if (marcacao != null) {
                PedidoUi(
                    tipo = HtmlStripper.DESCONSIDERAR,
                    recordId = marcacao.id,
                    marcacao = PunchFormatter.describePunch(marcacao),
                )
            } else {
                PedidoUi(tipo = HtmlStripper.MARCACAO_FALTANTE)
            },
        )
    }

    // ───────────────────────────── Seleção de colaborador para PIN ─────────────────────────────

    fun selectColaborador(colaborador: Colaborador?) {
        // Switching employee drops the previous PIN error.
        state.value = state.value.copy(pinPara = colaborador, erroDoPin = null)
    }

    fun submitRevision() {
        val gesto = state.value.novo ?: return
        // A second call is ignored while members are loading.
        if (gesto.loadingMembers) return
        state.value = state.value.copy(novo = gesto.copy(loadingMembers = true, membersError = null))
        viewModelScope.launch(block = CarregarEquipe(this))
    }

    fun updatePedido(transform: (PedidoUi) -> PedidoUi) {
        val pedido = state.value.pedido ?: return
        // Any edit clears the request's last error.
        state.value = state.value.copy(pedido = transform(pedido).copy(erro = null))
    }

    fun clearSelection() {
        state.value = state.value.copy(pedido = null)
    }

    fun selectAjuste(ajuste: Ajuste?, aprovar: Boolean) {
        state.value = state.value.copy(revisando = if (ajuste != null) ajuste to aprovar else null)
    }

    /** Só aceita a nota se não houver outra pendente; devolve se aceitou. */
    fun setNote(nota: String): Boolean {
        if (state.value.resultado != null) return false
        state.value = state.value.copy(resultado = nota, alerta = null)
        return true
    }

    fun resetAlerts() {
        state.value = state.value.copy(alerta = null)
    }

    fun clearSuccess() {
        state.value = state.value.copy(sucessoDoPin = null)
    }

    fun clearAviso() {
        state.value = state.value.copy(aviso = null)
    }

    fun dismissNovo() {
        state.value = state.value.copy(novo = null)
    }

    fun submitAjuste() {
        // Further calls are ignored while aprovando is true.
        if (state.value.aprovando) return
        state.value = state.value.copy(aprovando = true)
        viewModelScope.launch(block = EnviarAjuste(this))
    }

    fun clearMessage() {
        state.value = state.value.copy(resultado = null)
    }
}
