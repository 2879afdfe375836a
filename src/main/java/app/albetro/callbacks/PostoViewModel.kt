package app.albetro.callbacks

import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.AuthUser
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.requisicao.AparelhoDoPosto
import app.albetro.feature.requisicao.CorpoDoAcabou
import app.albetro.feature.requisicao.CorpoDoNaoAchei
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.requisicao.NovoAparelhoDoPosto
import app.albetro.feature.requisicao.OperadorDoPosto
import app.albetro.feature.requisicao.RespostaDoAcabou
import dispositivo.AparelhoLeitor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import sessao.Sessao

class PostoViewModel : ViewModel() {

    var em = false
    var buscaJob: Job? = null
    var carregamentoJob: Job? = null
    var estadoJob: Job? = null
    var atualizacaoJob: Job? = null
    var contextoApp: Context? = null
    var ultimaBusca: String? = null

    /** Se havia aparelho do posto na última carga da lista. */
    var temAparelho: Boolean? = null

    /** Repositório criado sob demanda. */
    private val api by lazy { RequisicaoRepositorio() }

    private val _estado = MutableStateFlow(EstadoDaRequisicao())
    val estado: StateFlow<EstadoDaRequisicao> = _estado.asStateFlow()

    /** Os timers de auto-dispensa, por produto: um aviso novo cancela o antigo. */
    val jobsDeAviso = LinkedHashMap<Long, Job>()

    // ── A ação de pedir ─────────────────────────────────────────────────────

    /** Envia o pedido da sacola e ajusta a tela conforme o resultado. */
    suspend fun pedirAbertura(user: OperadorDoPosto?): ResultadoPedido {
        val resultado = criarRequisicao(user)
        when (resultado) {
            // Recusado leaves the operator picker open. Pendente means the station mode is off, so
            // permissions are reloaded.
            Sucesso, TarefaEmExecucao -> aplicarAcao { it.copy(escolhendoOperador = false) }
            Pendente -> {
                aplicarAcao { it.copy(escolhendoOperador = false, postoDesativado = true) }
                recarregarPermissoes()
            }
            is Recusado -> Unit
        }
        return resultado
    }

    // ── A ação de registrar um aparelho ─────────────────────────────────────

    /**
     * Registra este aparelho como posto. Devolve `true` só quando houve um
     * aparelho registrado de fato: foi enviado agora, ou já o era.
     */
    suspend fun registrarPosto(): Boolean {
        val ctx = contextoApp ?: return false
        val atual = _estado.value
        // lendoAparelho blocks a second registration while one is still being sent.
        if (atual.lendoAparelho) return false // não dispara outro enquanto lê

        // Example: "  Caixa 1  " becomes "Caixa 1". A blank name becomes "Posto". Longer names are
        // cut to 120 characters.
        val nome = atual.nomeDoPosto.trim().take(120).ifEmpty { "Posto" }
        aplicarAcao { it.copy(lendoAparelho = true, erroDoPosto = null) }

        val identificador = AparelhoLeitor.obterIdentidade(ctx)
        // If both Build fields are empty, the joined " " trims to empty and model is sent as null.
        val lido = listOf(Build.MANUFACTURER, Build.MODEL)
            .joinToString(" ").trim().ifEmpty { null }

        val aparelho = NovoAparelhoDoPosto(
            name = nome,
            hardwareId = identificador,
            model = lido
        )

        val envio = runCatching { api.adicionarAparelhoDoPosto(aparelho) }
        val falha = envio.exceptionOrNull()
        if (falha != null) {
            // runCatching also catches cancellation, so it is rethrown instead of being shown as
            // an error.
            if (falha is CancellationException) throw falha
            aplicarAcao { it.copy(lendoAparelho = false, erroDoPosto = falha.message) }
            return false
        }
        val resposta = envio.getOrThrow()

        val recusa = if (resposta.isSuccessful) null else {
            runCatching { resposta.errorBody()?.string() }.getOrNull()
        }

        val postoEnviado = resposta.body()
        val codigo = resposta.code()

        val registrado: RegistrarResultado? = if (codigo in 200..299) {
            // A missing or non-positive id is kept as null. A blank label falls back to the
            // trimmed name.
            val id = postoEnviado?.id?.takeIf { it > 0 }
            val rotulo = postoEnviado?.label?.ifBlank { null } ?: nome
            RegistrarResultado(id, rotulo)
        } else if (codigo == 409) {
            // O servidor recusa um aparelho já registrado, mas devolve o registro existente.
            val recusaPosto = MensagensDeRecusa.parsearPosto(recusa)
            // A 409 with this code counts as success and reuses the existing record. A 409 with
            // any other code falls to the error path.
            if (recusaPosto != null && recusaPosto.code == "APARELHO_JA_REGISTRADO") {
                val posto = recusaPosto.aparelho
                val id = posto?.id?.takeIf { it > 0 }
                val rotulo = recusaPosto.aparelho?.label?.ifBlank { null } ?: nome
                RegistrarResultado(id, rotulo)
            } else {
                null
            }
        } else {
            null
        }

        if (registrado == null) {
            // The error body is shown when there is one, otherwise the HTTP status message.
            aplicarAcao { it.copy(lendoAparelho = false, erroDoPosto = recusa ?: resposta.message()) }
            return false
        }

        // O campo estoque.posto marca este aparelho como posto.
        ctx.getSharedPreferences("boom.timeclock", Context.MODE_PRIVATE)
            .edit()
            .putString(
                "estoque.posto",
                MensagensDeRecusa.moshi.adapter(AparelhoDoPosto::class.java)
                    .toJson(AparelhoDoPosto(registrado.id, registrado.rotulo))
            )
            .apply()

        // postoVerificado must be set before the tab check and verificarMudancaDeFonte, because
        // both read aparelhoDoPosto() from the new state.
        aplicarAcao { it.copy(lendoAparelho = false, postoVerificado = registrado) }
        // Com um aparelho registrado, a aba atual pode deixar de valer.
        if (!_estado.value.abasDisponiveis().contains(_estado.value.aba)) selecionarAba(Aba.PEDIR)
        verificarMudancaDeFonte()
        return true
    }

    // ── Rede de segurança da mudança de fonte ───────────────────────────────

    /** Recarrega a lista quando a presença do aparelho do posto mudou desde a última carga. */
    fun verificarMudancaDeFonte() {
        // temAparelho starts null, so the first call always differs from true or false and loads
        // the list.
        if (temAparelho != (_estado.value.aparelhoDoPosto() != null)) {
            carregarLista(0L)
        }
    }

    // ── Eventos de navegação (chamados de fora, por botões/UI) ──────────────

    fun setBuscando(buscando: Boolean) {
        buscaJob?.cancel()
        aplicarAcao { it.copy(buscandoOutro = buscando) }
    }

    fun setTermoBusca(termo: String) {
        // Typing a term leaves search mode and cancels its job.
        if (_estado.value.buscandoOutro) setBuscando(false)
        aplicarAcao { it.copy(termoBusca = termo) }
    }

    // ── A ação de pedir uma peça do catálogo ────────────────────────────────

    /** Avisa que a peça selecionada na grade acabou, em nome do operador escolhido. */
    suspend fun pedirItemCatalogo(user: OperadorDoPosto?): ResultadoPedido {
        // With nothing selected, no request is made.
        val unit = _estado.value.unidadeEscolhida ?: return TarefaEmExecucao
        val resultado = avisarAcabou(unit, user)
        when (resultado) {
            Sucesso, TarefaEmExecucao -> aplicarAcao { it.copy(unidadeEscolhida = null) }
            Pendente -> {
                aplicarAcao { it.copy(unidadeEscolhida = null, postoDesativado = true) }
                mostrarAviso(
                    unit.productId,
                    Falhou(
                        "Esta empresa n\u00e3o usa mais o posto fixo \u2014 o aviso sai pelo login de quem est\u00e1 no aparelho.",
                        null
                    )
                )
                recarregarPermissoes()
            }
            is Recusado -> Unit
        }
        return resultado
    }

    /**
     * Toque numa peça do catálogo. No aparelho do posto ela fica selecionada à
     * espera do operador; fora dele o aviso sai na hora.
     */
    fun adicionarItem(item: ItemDoCatalogo) {
        val atual = _estado.value
        if (atual.avisos[item.productId] == Enviando) return

        // On the station device a tap only selects the item; the aviso goes out later with the
        // chosen operator. Elsewhere it is sent at once with no operator.
        if (atual.aparelhoDoPosto() != null) {
            aplicarAcao { it.copy(unidadeEscolhida = item) }
            return
        }

        viewModelScope.launch {
            avisarAcabou(item, null)
        }
    }

    // ── Único ponto de escrita do mapa de avisos ────────────────────────────

    /**
     * Troca o aviso do produto e reinicia seu timer. Avisos pendentes se
     * dispensam sozinhos: 8 s com resposta, 4 s sem ela; os em processamento ficam.
     */
    fun mostrarAviso(idDoProduto: Long, aviso: Aviso?) {
        // Cancel the old timer first, or it could fire later and clear the aviso that replaces it.
        jobsDeAviso.remove(idDoProduto)?.cancel()
        aplicarAcao {
            it.copy(avisos = if (aviso == null) it.avisos - idDoProduto else it.avisos + (idDoProduto to aviso))
        }
        if (aviso != null) {
            // Only a Pendencia that is not processing dismisses itself: after 8000 ms with a
            // resposta, 4000 ms without. Enviando, Falhou and processing avisos stay until
            // replaced.
            val autoDispensa = when (aviso) {
                is Pendencia -> if (!aviso.processando) {
                    if (aviso.resposta != null) 8000L else 4000L
                } else {
                    null
                }
                Enviando, is Falhou -> null
            }
            if (autoDispensa != null) {
                jobsDeAviso[idDoProduto] = viewModelScope.launch {
                    delay(autoDispensa)
                    // The timer cancels its own job here, but no suspension point follows, so the
                    // entry is still removed and the aviso cleared.
                    mostrarAviso(idDoProduto, null)
                }
            }
        }
    }

    // ── A ação de carregar o detalhe ────────────────────────────────────────

    fun carregarDetalhe() {
        val id = _estado.value.abertaId ?: return
        viewModelScope.launch {
            try {
                val det = api.obterRequisicao(id)
                aplicarAcao { it.copy(detalhe = det, erroDoDetalhe = null) }
            } catch (erro: CancellationException) {
                throw erro
            } catch (erro: Throwable) {
                aplicarAcao { it.copy(erroDoDetalhe = erro.message) }
            }
        }
    }

    // ── Recarga da aba ──────────────────────────────────────────────────────

    /** Recarrega a aba atual; a aba de pedir não tem lista própria. */
    fun olharTela() {
        val a = _estado.value.aba
        if (a == Aba.PEDIR) return
        // Cancels any refresh of a previous tab so its answer cannot overwrite this one.
        atualizacaoJob?.cancel()
        aplicarAcao { it.copy(abaCarregando = a) }
        atualizacaoJob = viewModelScope.launch {
            try {
                val lista = api.listarRequisicoes(a)
                aplicarAcao { it.copy(abaCarregando = null, requisicoes = lista, erroDaLista = null) }
            } catch (erro: CancellationException) {
                throw erro
            } catch (erro: Throwable) {
                aplicarAcao { it.copy(abaCarregando = null, erroDaLista = erro.message) }
            }
        }
    }

    /** Relê as permissões do usuário. */
    fun recarregarPermissoes() {
        viewModelScope.launch {
            try {
                val permissoes = api.obterPermissoes()
                aplicarAcao { it.copy(permissoes = permissoes, erroDasPermissoes = null) }
            } catch (erro: CancellationException) {
                throw erro
            } catch (erro: Throwable) {
                aplicarAcao { it.copy(erroDasPermissoes = erro.message) }
            }
        }
    }

    // ── A ação de ler a lista ───────────────────────────────────────────────

    /** Carrega a lista depois de [atraso] ms, cancelando a carga anterior. */
    fun carregarLista(atraso: Long) {
        // Cancels the previous load so a late answer cannot overwrite a newer one.
        carregamentoJob?.cancel()
        estadoJob?.cancel()
        val atual = _estado.value
        // Key and device flag come from the state at call time, not after the delay.
        val chave = RegrasDoPedido.chaveDaBusca(atual.termoBusca)
        val comAparelho = atual.aparelhoDoPosto() != null
        // Recorded at load time so verificarMudancaDeFonte can tell when station presence has
        // changed since.
        temAparelho = comAparelho
        aplicarAcao { it.copy(carregandoLista = true) }
        carregamentoJob = viewModelScope.launch {
            // A new call during the delay cancels this one, which gives debounce. 0L loads at
            // once.
            delay(atraso)
            try {
                val itens = api.listarCatalogo(chave, comAparelho)
                aplicarAcao { it.copy(carregandoLista = false, catalogo = itens, erroDaLista = null) }
            } catch (erro: CancellationException) {
                throw erro
            } catch (erro: Throwable) {
                aplicarAcao { it.copy(carregandoLista = false, erroDaLista = erro.message) }
            }
        }
    }

    // ── A ação de responder ao pedido aberto ────────────────────────────────

    /** Aceita ou recusa o pedido aberto; recusar exige um motivo válido. */
    fun responderAlerta(acao: String) {
        val atual = _estado.value
        val id = atual.abertaId ?: return
        // Blocks double submission. Refusing also requires a motive that passes motivoValido.
        if (atual.enviandoCancelamento) return
        if (acao == "recusar" && !RegrasDoPedido.motivoValido(atual.motivoDaRecusa)) return
        aplicarAcao { it.copy(enviandoCancelamento = true) }
        viewModelScope.launch {
            try {
                // The motive sent is the one read before launching.
                api.responderAlerta(id, acao, if (acao == "recusar") atual.motivoDaRecusa else null)
                aplicarAcao { it.copy(enviandoCancelamento = false) }
                carregarDetalhe()
            } catch (erro: CancellationException) {
                throw erro
            } catch (erro: Throwable) {
                aplicarAcao { it.copy(enviandoCancelamento = false, erroDoDetalhe = erro.message) }
            }
        }
    }

    /**
     * Decide a aba inicial a partir das permissões, do aparelho do posto e de
     * quem fez o pedido aberto. Espera enquanto o posto salvo não foi verificado.
     */
    fun recalcularAbaInicial() {
        val atual = _estado.value
        // No change is made until the network is settled and any stored station is either verified
        // or has failed verification.
        if (!atual.redeAssentada) return
        val podeAtender: Boolean? = when {
            atual.permissoes != null -> atual.podeAtender()
            // A failure loading permissions is treated as not able to attend.
            atual.erroDasPermissoes != null -> false
            else -> null
        }
        if (atual.postoGuardado != null && atual.postoVerificado == null && atual.falhaAoVerificarPosto == null) return

        val detalhe = atual.detalhe
        val pediuEle: Boolean? = when {
            detalhe != null -> {
                val usuario: AuthUser? = Sessao.estado.value.usuario
                // A null requestedByUserId never matches, so it counts as not requested by this
                // user.
                detalhe.requestedByUserId != null && detalhe.requestedByUserId == usuario?.id
            }
            atual.erroDoDetalhe != null -> false
            else -> null
        }

        val temAparelhoDoPosto = atual.aparelhoDoPosto() != null
        // Example: on the station device with attend permission the tab is ATENDER, without it
        // PEDIR. Off the station, with no attend permission the tab is MEUS. With the permission,
        // MEUS if this user made the open request, otherwise ATENDER.
        val destino: Aba? = when {
            podeAtender == null -> null
            temAparelhoDoPosto -> if (podeAtender) Aba.ATENDER else Aba.PEDIR
            !podeAtender -> Aba.MEUS
            pediuEle == null -> null
            pediuEle -> Aba.MEUS
            else -> Aba.ATENDER
        }
        if (destino == null) return
        aplicarAcao { it.copy(aba = destino) }
    }

    /**
     * Trata a resposta de um aviso de "acabou" ligada a uma requisição de compra:
     * o aviso do produto fica preso em processamento até a confirmação.
     */
    fun processarResposta(r: RespostaDoAcabou) {
        val id = r.requisicaoDeCompraId ?: return
        val productId = r.productId
        val ativo = _estado.value.avisos[productId]
        // A confirmation is already in flight for this product, so a repeated answer is ignored.
        if (ativo is Pendencia && ativo.processando) return
        // Keeps the text of an existing Pendencia. processando = true stops auto-dismiss until
        // confirmation ends.
        val aviso = (ativo as? Pendencia) ?: RegrasDoPedido.desfechoDe(r)
        mostrarAviso(productId, aviso.copy(processando = true))
        viewModelScope.launch {
            try {
                api.confirmarAcabou(id, productId)
                mostrarAviso(productId, null)
                carregarLista(0L)
            } catch (erro: CancellationException) {
                throw erro
            } catch (erro: Throwable) {
                // On failure the outcome returns without processando, so its 8 s or 4 s timer
                // starts again.
                mostrarAviso(productId, RegrasDoPedido.desfechoDe(r))
            }
        }
    }

    // ── Eventos da pesquisa ─────────────────────────────────────────────────

    fun pesquisar(texto: String) {
        aplicarAcao { it.copy(textoDaPesquisa = texto) }
        // The pending search is cancelled before the length check, so a slow earlier search cannot
        // refill results.
        buscaJob?.cancel()
        val termo = texto.trim()
        // Terms shorter than 2 characters after trim clear the results without a request.
        if (termo.length < 2) {
            aplicarAcao { it.copy(resultadosDaPesquisa = emptyList()) }
            return
        }
        buscaJob = viewModelScope.launch {
            try {
                val achados = api.buscarCatalogo(termo)
                aplicarAcao { it.copy(resultadosDaPesquisa = achados) }
            } catch (erro: CancellationException) {
                throw erro
            } catch (erro: Throwable) {
                // A failed search shows no results rather than an error.
                aplicarAcao { it.copy(resultadosDaPesquisa = emptyList()) }
            }
        }
    }

    fun setNomeDoPosto(n: String) {
        aplicarAcao { it.copy(nomeDoPosto = n) }
    }

    /**
     * Avisa que a peça acabou. O aviso do produto mostra o envio até o servidor
     * responder; uma recusa do servidor para um operador vira o resultado.
     */
    private suspend fun avisarAcabou(item: ItemDoCatalogo, user: OperadorDoPosto?): ResultadoPedido {
        val produto = item.productId
        // Enviando marks a request in flight for this product, and a second tap is turned away.
        if (_estado.value.avisos[produto] == Enviando) return TarefaEmExecucao
        mostrarAviso(produto, Enviando)

        val envio = runCatching { api.reportarAcabou(CorpoDoAcabou(produto, user)) }
        val erro = envio.exceptionOrNull()
        if (erro == null) {
            val r = envio.getOrThrow()
            // "pedido" and "ja_pedido" both map to the "pedido" stage. Any other desfecho leaves
            // estagios unchanged.
            val estagio = when (r.desfecho) {
                "a_caminho" -> "a_caminho"
                "pedido", "ja_pedido" -> "pedido"
                else -> null
            }
            if (estagio != null) {
                aplicarAcao { it.copy(estagios = it.estagios + (r.productId to estagio)) }
            }
            mostrarAviso(produto, RegrasDoPedido.desfechoDe(r))
            carregarLista(0L)
            return Sucesso
        }
        // Clears the Enviando marker so the product is not left blocked after cancellation.
        if (erro is CancellationException) {
            mostrarAviso(produto, null)
            throw erro
        }
        // Only with an operator is an HTTP refusal handed to mensagemDeRecusa. A TarefaEmExecucao
        // outcome shows a failure aviso; any other outcome clears the aviso and goes back to the
        // caller.
        if (user != null && erro is HttpException) {
            val resumo = runCatching { erro.response()?.errorBody()?.string() }.getOrNull()
            val desfecho = MensagensDeRecusa.mensagemDeRecusa(resumo, "pedir")
            val aviso = if (desfecho == TarefaEmExecucao) {
                Falhou(MensagensDeRecusa.descreverFalha(erro.code(), "avisar que acabou", resumo), null)
            } else {
                null
            }
            mostrarAviso(produto, aviso)
            return desfecho
        }
        // Network errors, and HTTP errors without an operator, are shown on the product and
        // reported as TarefaEmExecucao.
        mostrarAviso(produto, Falhou(PorQueFalhou.descrever(erro, "avisar que acabou"), null))
        return TarefaEmExecucao
    }

    /** Envia o formulário "Não achei". */
    private suspend fun avisarNaoAchei(user: OperadorDoPosto?): ResultadoPedido {
        val n = _estado.value.naoAchei ?: return TarefaEmExecucao
        if (n.enviando) return TarefaEmExecucao
        atualizarNaoAchei { it.copy(enviando = true, erro = null) }

        val envio = runCatching {
            val corpo = CorpoDoNaoAchei(
                n.descricao.trim(),
                n.link.trim().ifEmpty { null },
                n.referenciaId?.takeIf { it > 0 },
                user
            )
            api.reportarNaoAchei(corpo)
        }
        val erro = envio.exceptionOrNull()
        if (erro == null) {
            val feito = envio.getOrThrow()
            aplicarAcao { it.copy(naoAchei = null, naoAcheiFeito = feito) }
            return Sucesso
        }
        if (erro is CancellationException) {
            atualizarNaoAchei { it.copy(enviando = false) }
            throw erro
        }
        if (user != null && erro is HttpException) {
            val resumo = runCatching { erro.response()?.errorBody()?.string() }.getOrNull()
            val desfecho = MensagensDeRecusa.mensagemDeRecusa(resumo, "pedir")
            // The form shows the server's error body when there is one, otherwise the HTTP
            // message.
            atualizarNaoAchei { it.copy(enviando = false, erro = resumo ?: erro.message()) }
            return desfecho
        }
        atualizarNaoAchei { it.copy(enviando = false, erro = erro.message) }
        return TarefaEmExecucao
    }

    /** Abre uma requisição de compra com todos os itens da sacola. */
    private suspend fun criarRequisicao(user: OperadorDoPosto?): ResultadoPedido {
        val atual = _estado.value
        if (atual.criandoPedido) return TarefaEmExecucao
        // itens is a snapshot. The body is built from it, and only these items are subtracted on
        // success.
        val itens = atual.itensDoPedido
        if (itens.isEmpty()) return TarefaEmExecucao
        aplicarAcao { it.copy(criandoPedido = true) }

        val envio = runCatching {
            val corpo = RegrasDoPedido.montarCorpoPedido(itens, atual.detalhesDoPedido)
                .copy(operador = user)
            api.criarRequisicao(corpo)
        }
        val erro = envio.exceptionOrNull()
        if (erro == null) {
            val rc = envio.getOrThrow()
            aplicarAcao {
                // Items not in the sent snapshot, such as ones added during the request, stay in
                // the bag.
                it.copy(criandoPedido = false, itensDoPedido = it.itensDoPedido - itens, pedidoCriado = rc)
            }
            carregarLista(0L)
            return Sucesso
        }
        if (erro is CancellationException) {
            aplicarAcao { it.copy(criandoPedido = false) }
            throw erro
        }
        if (user != null && erro is HttpException) {
            val resumo = runCatching { erro.response()?.errorBody()?.string() }.getOrNull()
            val desfecho = MensagensDeRecusa.mensagemDeRecusa(resumo, "pedir")
            aplicarAcao { it.copy(criandoPedido = false, erroDoPedido = resumo ?: erro.message()) }
            return desfecho
        }
        aplicarAcao { it.copy(criandoPedido = false, erroDoPedido = erro.message) }
        return TarefaEmExecucao
    }

    // ── Navegação entre abas ────────────────────────────────────────────────

    /** Troca de aba e recarrega a nova, se tiver lista. */
    fun selecionarAba(a: Aba) {
        aplicarAcao { it.copy(aba = a) }
        if (a != Aba.PEDIR) olharTela()
    }

    fun obterApi(): RequisicaoRepositorio {
        return api
    }

    private fun aplicarAcao(acao: (EstadoDaRequisicao) -> EstadoDaRequisicao) {
        _estado.value = acao(_estado.value)
    }

    /** Aplica [mudar] ao formulário "Não achei", se houver um aberto. */
    private fun atualizarNaoAchei(mudar: (FormularioNaoAchei) -> FormularioNaoAchei) {
        // With no form open, the state is left unchanged.
        aplicarAcao { estado -> estado.naoAchei?.let { estado.copy(naoAchei = mudar(it)) } ?: estado }
    }

    /** Envia o "Não achei" em nome do operador e ajusta o formulário conforme o resultado. */
    suspend fun tratarNaoAchei(user: OperadorDoPosto?): ResultadoPedido {
        val resultado = avisarNaoAchei(user)
        when (resultado) {
            Sucesso, TarefaEmExecucao -> atualizarNaoAchei { it.copy(escolhendoOperador = false) }
            Pendente -> {
                // Pendente clears enviando on the form. Recusado keeps the form open as it is.
                atualizarNaoAchei { it.copy(escolhendoOperador = false, enviando = false) }
                recarregarPermissoes()
            }
            is Recusado -> Unit
        }
        return resultado
    }
}
