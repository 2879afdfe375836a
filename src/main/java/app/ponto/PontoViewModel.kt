/*
 * Keeps the whole time-clock screen in one PontoUiState inside a MutableStateFlow, exposed
 * read-only as stateFlow, and every method replaces it with a copy. recarregar probes the settings
 * first. Only when that yields Fase.Ready does refresh read the admin sections in parallel and
 * then the person's own record, which loadMeuPonto turns into Com, Indisponivel or Falhou. User
 * actions launch on viewModelScope and check flags such as carregando, aprovando and ocupado to
 * drop repeated taps. Caught failures become text through PorQueFalhou.descrever and land in
 * falhas, aviso or a form's own error field.
 */
package app.ponto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.CorpoDaMarcacao
import app.albetro.feature.ponto.CorpoDoPin
import app.albetro.feature.ponto.NovoColaborador
import app.albetro.feature.ponto.PedidoDeAjuste
import kotlinx.coroutines.async
import app.albetro.feature.ponto.MinhaMarcacao
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PontoViewModel : ViewModel() {

    var iniciado = false

    /**
     * Each write swaps in a whole new snapshot, so collectors of stateFlow see every change as one
     * value.
     */
    internal val state = MutableStateFlow(PontoUiState())
    val stateFlow = state.asStateFlow()

    internal fun pontoApi() = ApiClient.ponto

    fun ensureLoaded() {
        // A personal read already in flight has set meu.loading, so a repeated call launches
        // nothing.
        if (state.value.meu.loading) return
        viewModelScope.launch { refreshPunches() }
    }

    /**
     * Lê colaboradores, marcações e ajustes em paralelo; uma seção que não veio mantém o
     * valor anterior. A leitura pessoal também é recarregada quando `negado`, quando a aba
     * MEU_PONTO está aberta ou quando já havia uma leitura.
     */
    suspend fun refresh() {
        // coroutineScope returns only after all three reads finish. Each read is wrapped in
        // runCatching, so one failing section neither cancels the others nor escapes refresh.
        val carga = coroutineScope {
            val colaboradores = async { runCatching { CarregarColaboradores() } }
            val marcacoes = async { runCatching { CarregarMarcacoes() } }
            val ajustes = async { runCatching { CarregarPendentes() } }
            // Kept apart because it also decides negado. For example, an HTTP 403 gives code 403,
            // which is in the set, so the result is true. A network exception fails the cast, and
            // a null code is not in the set, so the result is false.
            val falhaDosColaboradores = colaboradores.await().exceptionOrNull()
            // Only colaboradores and ajustes failures get an entry here; a failed marcacoes read
            // just yields null, so the old list stays.
            val falhas = buildMap {
                falhaDosColaboradores?.let { put(AdminSection.COLABORADORES, PorQueFalhou.descrever(it, "carregar os colaboradores")) }
                ajustes.await().exceptionOrNull()?.let { put(AdminSection.AJUSTES, PorQueFalhou.descrever(it, "carregar os ajustes")) }
            }
            LeituraDoPainel(colaboradores.await().getOrNull(), marcacoes.await().getOrNull(), ajustes.await().getOrNull(), falhas,
                (falhaDosColaboradores as? retrofit2.HttpException)?.code() in setOf(401, 403))
        }
        // This snapshot from before the refresh supplies the fallbacks and drives the reload
        // decision below.
        val antes = state.value
        // falhas is replaced outright, so a section that loads now loses its earlier error.
        state.value = antes.copy(
            colaboradores = carga.colaboradores ?: antes.colaboradores,
            marcacoes = carga.marcacoes ?: antes.marcacoes,
            ajustes = carga.ajustes ?: antes.ajustes,
            falhas = carga.falhas,
            soMeuPonto = carga.negado,
        )
        if (carga.negado || antes.aba || antes.meu.reading != null) {
            loadMeuPonto()
        }
    }

    /**
     * Setting loading first stops ensureLoaded from starting a parallel read. The final write
     * builds a fresh MeuPontoUi, which clears loading on every outcome.
     */
    suspend fun loadMeuPonto() {
        state.value = state.value.copy(meu = state.value.meu.copy(loading = true))
        // Only a thrown exception reaches onFailure; any HTTP response, whatever its code, is
        // classified in onSuccess. The error body is read only for non-2xx codes, and failing to
        // read it yields null.
        val leitura = runCatching { pontoApi().getMyRecords() }.fold(
            onSuccess = { resposta ->
                val corpo = if (resposta.isSuccessful) null
                else runCatching { resposta.errorBody()?.string() }.getOrNull()
                val meu = resposta.body()
                when {
                    // For example, a 200 with a body gives Com; a 404 gives Indisponivel with the
                    // server text plus the linking hint; a 204 with no body gives the
                    // empty-response Falhou; a 500 gives Falhou with the server text.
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
        state.value = state.value.copy(meu = MeuPontoUi(loading = false, reading = leitura))
    }

    /**
     * Success stores the list and drops only the COLABORADORES error. Failure keeps the previous
     * list and adds the message, so old data can show next to the error.
     */
    suspend fun loadColaboradores() {
        runCatching { pontoApi().getEmployees() }.fold(
            onSuccess = { state.value = state.value.copy(colaboradores = it, falhas = state.value.falhas - AdminSection.COLABORADORES) },
            onFailure = { e ->
                state.value = state.value.copy(falhas = state.value.falhas +
                    (AdminSection.COLABORADORES to PorQueFalhou.descrever(e, "carregar os colaboradores")))
            },
        )
    }

    suspend fun loadAdjustments() {
        // Asks only for adjustments in the "pending" status; the state updates mirror
        // loadColaboradores, keyed on AJUSTES.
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
        // Any draft already open is discarded and replaced.
        state.value = state.value.copy(
            pedido = if (marcacao != null) {
                // A chosen punch starts a DESCONSIDERAR request tied to its id and its readable
                // description.
                PedidoUi(
                    tipo = HtmlStripper.DESCONSIDERAR,
                    recordId = marcacao.id,
                    marcacao = PunchFormatter.describePunch(marcacao),
                )
            } else {
                // Without a punch, the request is of type MARCACAO_FALTANTE and has no recordId.
                PedidoUi(tipo = HtmlStripper.MARCACAO_FALTANTE)
            },
        )
    }

    // ───────────────────────────── Seleção de colaborador para PIN ─────────────────────────────

    fun selectColaborador(colaborador: Colaborador?) {
        // Clearing erroDoPin keeps an earlier PIN error from showing for a different collaborator.
        state.value = state.value.copy(pinPara = colaborador, erroDoPin = null)
    }

    fun submitRevision() {
        // Does nothing without an open new-collaborator form, or while members are already
        // loading; otherwise it clears the previous membersError before launching.
        val gesto = state.value.novo ?: return
        if (gesto.loadingMembers) return
        state.value = state.value.copy(novo = gesto.copy(loadingMembers = true, membersError = null))
        viewModelScope.launch { CarregarEquipe() }
    }

    fun updatePedido(transform: (PedidoUi) -> PedidoUi) {
        val pedido = state.value.pedido ?: return
        // Every edit clears erro, so a send error goes away as soon as the user changes the draft;
        // with no draft open the edit is ignored.
        state.value = state.value.copy(pedido = transform(pedido).copy(erro = null))
    }

    fun clearSelection() {
        state.value = state.value.copy(pedido = null)
    }

    fun selectAjuste(ajuste: Ajuste?, aprovar: Boolean) {
        // The pair holds the adjustment with the chosen decision, true to approve; null closes the
        // review.
        state.value = state.value.copy(revisando = if (ajuste != null) ajuste to aprovar else null)
    }

    /** Só aceita a nota se não houver outra pendente; devolve se aceitou. */
    fun setNote(nota: String): Boolean {
        if (state.value.resultado != null) return false
        // Accepting a note also dismisses any alerta.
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
        // aprovando blocks a second submit until the coroutine resets it.
        if (state.value.aprovando) return
        state.value = state.value.copy(aprovando = true)
        viewModelScope.launch {
            // revisando is read when the coroutine runs. If nothing is selected, no review is
            // sent, but both fields are still reset below.
            state.value.revisando?.let { (ajuste, aprovar) -> RevisarAjuste(ajuste, aprovar) }
            state.value = state.value.copy(aprovando = false, revisando = null)
        }
    }

    fun clearMessage() {
        state.value = state.value.copy(resultado = null)
    }

    // ───────────────────────────── Ações da tela ─────────────────────────────

    /** Sonda a configuração do ponto: só com o ponto liberado a tela abre e os dados são lidos. */
    fun recarregar() {
        // carregando stays true until refresh and the personal read finish, so taps during that
        // time are ignored.
        if (state.value.carregando) return
        state.value = state.value.copy(carregando = true)
        viewModelScope.launch {
            val sonda = PontoRepository.fetchSettings()
            // Liberado opens the screen and ConversationFilter refuses it. NoPermission and Failed
            // both become Falha2, carrying their frase.
            val fase = when (val v = sonda.veredito) {
                Liberado -> Fase.Ready
                ConversationFilter -> Fase.Recusado
                is NoPermission -> Falha2(v.frase)
                is Failed -> Falha2(v.frase)
            }
            // settings are stored whatever the verdict, and data is read only in the Ready phase.
            state.value = state.value.copy(fase = fase, settings = sonda.settings)
            if (fase == Fase.Ready) {
                refresh()
                // A tela mostra o espelho da própria pessoa: lido aqui quando refresh não o leu.
                if (state.value.meu.reading == null) loadMeuPonto()
            }
            state.value = state.value.copy(carregando = false)
        }
    }

    /** Marca o ponto da própria pessoa, no sentido oposto ao da última marcação, e relê o espelho. */
    fun registrarMarcacao(estado: LeituraPessoal.Com) {
        // ocupado holds "marcacao" while the punch is sent, so a double tap sends only once.
        if (state.value.ocupado != null) return
        state.value = state.value.copy(ocupado = "marcacao")
        // For example, a last record "in" gives "out". A last "out", any other value, or an empty
        // record list gives "in".
        val ultima = estado.espelho.records.lastOrNull()?.direction
        val corpo = CorpoDaMarcacao(
            employeeId = estado.espelho.employee.id,
            direction = if (ultima == "in") "out" else "in",
            deviceFingerprint = android.os.Build.FINGERPRINT,
            clientSeq = java.util.UUID.randomUUID().toString(),
        )
        viewModelScope.launch {
            // The response itself is discarded: only a failure changes the message, and the record
            // is read again whether or not the punch worked.
            val falha = runCatching { pontoApi().punchClock(corpo) }.exceptionOrNull()
            state.value = state.value.copy(
                ocupado = null,
                aviso = falha?.let { PorQueFalhou.descrever(it, "registrar a marcação") } ?: "Marcação registrada.",
            )
            loadMeuPonto()
        }
    }

    fun abrirNovo() {
        // The form starts blank, and member loading starts right away through submitRevision.
        state.value = state.value.copy(novo = CollaboratorFormState())
        submitRevision()
    }

    fun salvarNovo(memberId: Long?, nome: String, documento: String, matricula: String, cargo: String, jornada: String) {
        // Without a selected member nothing is sent. The optional text fields each pass through
        // PontoFormatter.trimToNull.
        val membro = memberId ?: return
        val novo = NovoColaborador(
            memberId = membro,
            cpf = PontoFormatter.trimToNull(documento),
            registrationNumber = PontoFormatter.trimToNull(matricula),
            position = PontoFormatter.trimToNull(cargo),
        )
        viewModelScope.launch { runCreateCollaborator(novo) }
    }

    fun salvarColaborador(pin: String) {
        // A PIN can be saved only while a collaborator is selected for it.
        val colaborador = state.value.pinPara ?: return
        viewModelScope.launch {
            runCatching { pontoApi().setEmployeePin(colaborador.id, CorpoDoPin(pin)) }
                .onSuccess {
                    // Success closes the PIN dialog, names the collaborator in aviso and reloads
                    // the list so the change shows.
                    state.value = state.value.copy(pinPara = null, aviso = "PIN de ${PontoFormatter.colaboradorDisplayName(colaborador)} definido.")
                    loadColaboradores()
                }
                .onFailure { state.value = state.value.copy(erroDoPin = PorQueFalhou.descrever(it, "definir o PIN")) }
        }
    }

    fun enviarPedido(pedido: PedidoUi) {
        // A request needs a successful personal reading, and the collaborator id is taken from it,
        // not from the form.
        val colaborador = (state.value.meu.reading as? LeituraPessoal.Com)?.espelho?.employee?.id ?: return
        val corpo = PedidoDeAjuste(
            colaborador.toLong(), pedido.tipo.code, pedido.motivo, pedido.recordId,
            pedido.data.ifBlank { null }, pedido.hora.ifBlank { null },
        )
        viewModelScope.launch {
            runCatching { pontoApi().createAdjustment(corpo) }
                .onSuccess { state.value = state.value.copy(pedido = null, aviso = "Pedido enviado — quem administra o ponto vai revisar.") }
                .onFailure { e -> state.value.pedido?.let { state.value = state.value.copy(pedido = it.copy(erro = PorQueFalhou.descrever(e, "enviar o pedido"))) } }
        }
    }

    fun abrirFoto(marcacao: MinhaMarcacao) {
        // The dialog opens at once with a null leitura, before the photo address is known.
        state.value = state.value.copy(foto = FotoUi(marcacao.id, PunchFormatter.describePunch(marcacao), null))
        viewModelScope.launch {
            // A thrown error, a missing body and a blank url all lead to the same no-photo
            // message.
            val url = runCatching { pontoApi().getRecordPhoto(marcacao.id).body()?.url }.getOrNull()
            val leitura = if (url.isNullOrBlank()) Indisponivel("Esta marcação não tem foto.") else Pronta(url)
            // The result is applied only if the photo still open is this record's, so a dialog
            // that was closed or reopened for another punch is left alone.
            state.value.foto?.takeIf { it.recordId == marcacao.id }?.let { state.value = state.value.copy(foto = it.copy(leitura = leitura)) }
        }
    }

    fun fecharFoto() {
        state.value = state.value.copy(foto = null)
    }

    fun fecharCadeia() {
        state.value = state.value.copy(cadeia = null)
    }
}
