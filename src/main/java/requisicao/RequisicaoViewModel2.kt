/*
 * Keeps the material request screen's whole state in one MutableStateFlow of EstadoDaRequisicao
 * and changes it only through muda. abrir has to run first: it stores the application context, the
 * request context and the origin that later catalog reads and orders use, reads the post, loads
 * the catalog and may put one product in the cart. Each server call runs in viewModelScope inside
 * runCatching, and failures become messages from PorQueFalhou.descrever in the matching error
 * field. Ordering, "acabou" and "não achei" follow one pattern: with an identified post the action
 * waits in state for the operator or a password, otherwise it is sent at once with no operator.
 */
package requisicao

import android.content.Context
import android.graphics.Bitmap
import android.provider.Settings
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.callbacks.AvisoDoPedir
import app.albetro.callbacks.ContextoDoPedido
import app.albetro.callbacks.ItemExibicao
import app.albetro.callbacks.Linha
import app.albetro.callbacks.NotFoundUi
import app.albetro.callbacks.PedidoFeito
import app.albetro.callbacks.RequisicaoRepository
import app.albetro.callbacks.Visao
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.requisicao.CorpoDaDecisao
import app.albetro.feature.requisicao.CorpoDaRetirada
import app.albetro.feature.requisicao.CorpoDoAcabou
import app.albetro.feature.requisicao.CorpoDoCancelamento
import app.albetro.feature.requisicao.CorpoDoNaoAchei
import app.albetro.feature.requisicao.CorpoDoPedido
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.requisicao.LinhaDaRetirada
import app.albetro.feature.requisicao.LinhaDoPedido
import app.albetro.feature.requisicao.OperadorDoPosto
import app.albetro.feature.requisicao.RequisicaoGerada
import app.albetro.feature.requisicao.ResumoDaRequisicao
import app.albetro.feature.zalbetec.IdentifyByPhotoRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream

/**
 * Pegar material (PegarMaterialScreen), written from the screen's calls over RequisicaoRepository:
 * the catalog and the cart (pedir), the open requests (atender: retirar, aprovar, recusar), the
 * user's requests (cancelar), "acabou" and "não achei", and who asks at a fixed post.
 */
class RequisicaoViewModel2 : ViewModel() {
    /**
     * The repository is created lazily, only on the first server call.
     */
    private val api by lazy { ApiClient.criar(RequisicaoRepository::class.java) }
    private val _estado = MutableStateFlow(EstadoDaRequisicao())
    val estado: StateFlow<EstadoDaRequisicao> = _estado
    /**
     * The application context is stored rather than the caller's, so the ViewModel holds no
     * Activity. aparelho reads the device id through it, and before abrir there is no context to
     * read.
     */
    var contexto: Context? = null
        private set
    /**
     * Work center and work order go to the catalog query and to the order body. Both are null
     * until abrir replaces them.
     */
    private var contextoDoPedido = ContextoDoPedido(null, null)
    private var origem: String? = null

    /**
     * MutableStateFlow.update may run f more than once under contention, so each transform passed
     * here only copies the state it receives.
     */
    private fun muda(f: (EstadoDaRequisicao) -> EstadoDaRequisicao) = _estado.update(f)

    fun abrir(contexto: ContextoDoPedido, context: Context, produtoId: Long?, origem: String?) {
        this.contexto = context.applicationContext
        contextoDoPedido = contexto
        this.origem = origem
        viewModelScope.launch {
            // The post is read before the catalog. A failure sets avisoDeLeitura, and through
            // abas() that hides the ATENDER tab.
            runCatching { api.getPostoAtual() }
                .onSuccess { r -> muda { it.copy(respostaDoPosto = r, falhaDaLeitura = null, mensagemDaFalha = null, avisoDeLeitura = null) } }
                .onFailure { e ->
                    val msg = PorQueFalhou.descrever(e, "ler o posto")
                    muda { it.copy(falhaDaLeitura = e, mensagemDaFalha = msg, avisoDeLeitura = msg) }
                }
            muda { it.copy(carregando = false) }
            // lerCatalogo suspends in this same coroutine, so secoes is already filled when the
            // product is looked up below.
            lerCatalogo()
            // Aberta a partir de um produto: ele entra no carrinho.
            val item = _estado.value.secoes.flatMap { it.itens }.firstOrNull { it.productId == produtoId }
            if (item != null) mudarQuantidade(item, 1.0)
        }
    }

    fun carregarCatalogo() {
        viewModelScope.launch { lerCatalogo() }
    }

    private suspend fun lerCatalogo() {
        val e = _estado.value
        // busca is read once before the call. catalogoCarregado turns true on failure too, so the
        // screen stops waiting and shows erroDoCatalogo instead.
        runCatching { api.listarSecoes(contextoDoPedido.workCenterId, contextoDoPedido.workOrderId, e.busca, origem, null, null, null) }
            .onSuccess { r -> muda { it.copy(secoes = r.secoes, catalogoCarregado = true, erroDoCatalogo = null) } }
            .onFailure { x -> muda { it.copy(catalogoCarregado = true, erroDoCatalogo = PorQueFalhou.descrever(x, "carregar os itens")) } }
    }

    fun mudarAba(aba: Aba) {
        // Changing tab drops the open detail. Every tab except PEDIR reloads the list for the new
        // tab.
        muda { it.copy(aba = aba, detalheSelecionado = null, detalhe = null) }
        if (aba != Aba.PEDIR) carregarLista()
    }

    fun mudarVisao(visao: Visao) = muda { it.copy(visao = visao) }

    fun carregarLista() {
        // The tab is captured before launching, and the result is stored with it in abaDaLista. A
        // list that arrives after a tab switch stays tagged with the tab it was asked for. On
        // failure the previous pedidos are kept.
        val aba = _estado.value.aba
        muda { it.copy(carregandoLista = true, erroDaLista = null) }
        viewModelScope.launch {
            runCatching { if (aba == Aba.ATENDER) api.listarRequisicoesAbertas() else api.listarRequisicoes() }
                .onSuccess { r -> muda { it.copy(pedidos = r.requisicoes, abaDaLista = aba, carregandoLista = false) } }
                .onFailure { x -> muda { it.copy(carregandoLista = false, erroDaLista = PorQueFalhou.descrever(x, "carregar os pedidos")) } }
        }
    }

    // --- Catálogo e carrinho ---

    fun exibicao(
        estado: EstadoDaRequisicao,
        item: ItemDoCatalogo,
        onFotografar: (ItemDoCatalogo) -> Unit,
        onAbrirItem: (ItemDoCatalogo) -> Unit,
    ): ItemExibicao {
        // The display values come from the state passed in: the cart line for this product, with
        // quantity 0.0 when there is none.
        val linha = estado.carrinho.firstOrNull { it.item.productId == item.productId }
        val quantidade = linha?.quantidade ?: 0.0
        val acabou = estado.acabou[item.productId]
        // The callbacks capture quantidade as it is now, so onMais at 2.0 sets 3.0. The display
        // has to be rebuilt from the new state after each change. A locally uploaded photo wins
        // over the catalog photo.
        return ItemExibicao(
            item = item,
            quantidade = quantidade,
            unidade = linha?.unidadePedida,
            foto = estado.fotos[item.productId] ?: item.foto,
            enviandoFoto = estado.enviandoFoto == item.productId,
            status = acabou?.desfecho,
            estadoDoAcabou = acabou?.mensagem,
            onMais = { mudarQuantidade(item, quantidade + 1) },
            onMenos = { mudarQuantidade(item, quantidade - 1) },
            onQuantidade = { mudarQuantidade(item, it) },
            onUnidade = { unidade -> mudarUnidade(item, unidade) },
            onAlternarConversao = { mudarUnidade(item, item.semConversao?.para) },
            onFotografar = { onFotografar(item) },
            onAcabou = { acabou(item) },
        )
    }

    /**
     * Zero or a negative quantity removes the line, so onMenos at 1.0 drops the item. An existing
     * line keeps its unit and is swapped in place by identity, which keeps the cart order. A new
     * line is appended. erroDoPedido is cleared each time.
     */
    private fun mudarQuantidade(item: ItemDoCatalogo, quantidade: Double) = muda { e ->
        val sem = e.carrinho.filter { it.item.productId != item.productId }
        val antes = e.carrinho.firstOrNull { it.item.productId == item.productId }
        // Quantidade que não é positiva tira o item do carrinho.
        val carrinho = if (quantidade > 0) {
            val linha = antes?.copy(quantidade = quantidade) ?: Linha(item, quantidade, item.foraDaLista)
            if (antes == null) e.carrinho + linha else e.carrinho.map { if (it === antes) linha else it }
        } else sem
        e.copy(carrinho = carrinho, erroDoPedido = null)
    }

    private fun mudarUnidade(item: ItemDoCatalogo, unidade: String?) = muda { e ->
        val antes = e.carrinho.firstOrNull { it.item.productId == item.productId }
        // Choosing a unit for an item not yet in the cart adds it with quantity 1.0 in that unit.
        val linha = antes?.copy(unidadePedida = unidade) ?: Linha(item, 1.0, item.foraDaLista, unidade)
        e.copy(carrinho = if (antes == null) e.carrinho + linha else e.carrinho.map { if (it === antes) linha else it })
    }

    fun escolherParaFoto(item: ItemDoCatalogo) = muda { it.copy(paraFoto = item) }

    fun fotografar(foto: Bitmap?) {
        // Without an item chosen by escolherParaFoto this does nothing.
        val item = _estado.value.paraFoto ?: return
        // paraFoto is cleared first, so a cancelled capture (a null bitmap) only closes the camera
        // flow.
        muda { it.copy(paraFoto = null) }
        if (foto == null) return
        // enviandoFoto marks the product being uploaded. On success the returned URL goes into
        // fotos under its id, and exibicao then prefers it.
        muda { it.copy(enviandoFoto = item.productId) }
        viewModelScope.launch {
            runCatching { api.enviarFotoDoInsumo(item.productId, IdentifyByPhotoRequest(base64(foto))) }
                .onSuccess { r -> muda { it.copy(enviandoFoto = null, fotos = it.fotos + (item.productId to r.url)) } }
                .onFailure { x -> muda { it.copy(enviandoFoto = null, aviso = AvisoDoPedir(PorQueFalhou.descrever(x, "enviar a foto"), erro = true)) } }
        }
    }

    private fun base64(foto: Bitmap): String {
        val saida = ByteArrayOutputStream()
        // JPEG at quality 85, then Base64 with NO_WRAP so the encoded photo is a single line
        // without breaks.
        foto.compress(Bitmap.CompressFormat.JPEG, 85, saida)
        return Base64.encodeToString(saida.toByteArray(), Base64.NO_WRAP)
    }

    fun fecharAvisoDoPedir() = muda { it.copy(aviso = null) }

    // --- Posto: quem pede ---

    private fun aparelho(): String =
        contexto?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }.orEmpty()

    /** No posto fixo, quem pede é quem está no posto (ou quem digitou a senha). */
    private fun operador(senha: String?): OperadorDoPosto? =
        _estado.value.postoIdentificado()?.let { OperadorDoPosto(aparelho(), it.id, senha) }

    fun escolherPosto() = muda { it.copy(escolhendoPosto = true) }

    fun fecharEscolhaDoPosto() = muda { it.copy(escolhendoPosto = false) }

    /**
     * The post is re-read and its first listed operator becomes posto, so an empty list sets posto
     * to null. On failure only mensagemDaFalha changes, and the previous respostaDoPosto and posto
     * stay.
     */
    suspend fun confirmarPosto() {
        runCatching { api.getPostoAtual() }
            .onSuccess { r -> muda { it.copy(respostaDoPosto = r, posto = r.quem.firstOrNull(), escolhendoPosto = false) } }
            .onFailure { x -> muda { it.copy(escolhendoPosto = false, mensagemDaFalha = PorQueFalhou.descrever(x, "ler o posto")) } }
    }

    /**
     * With posto cleared, postoIdentificado is null, so later orders, "acabou" and "não achei" go
     * out at once with no operator.
     */
    fun desmarcarPosto() = muda { it.copy(posto = null) }

    // --- Pedir ---

    fun pedir() {
        // With an identified post only the identification dialog opens. The order waits for
        // pedirNoPosto or pedirComSenha, each of which calls operador, which is null if posto was
        // cleared in between.
        if (_estado.value.postoIdentificado() != null) muda { it.copy(identificandoPedido = true) } else enviarPedido(null)
    }

    fun pedirNoPosto() = enviarPedido(operador(null))

    fun pedirComSenha(senha: String) = enviarPedido(operador(senha))

    fun fecharIdentificacaoDoPedido() = muda { it.copy(identificandoPedido = false) }

    private fun enviarPedido(operador: OperadorDoPosto?) {
        val carrinho = _estado.value.carrinho
        // An empty cart sends nothing and leaves the state as it is.
        if (carrinho.isEmpty()) return
        muda { it.copy(identificandoPedido = false, enviandoPedido = true, erroDoPedido = null) }
        // The body is built from the cart as it is now, so changes made while the request is in
        // flight do not reach this order.
        val corpo = CorpoDoPedido(
            carrinho.map { LinhaDoPedido(it.item.productId, it.quantidade, it.item.woMaterialId, it.unidadePedida) },
            null, contextoDoPedido.workCenterId, contextoDoPedido.workOrderId, operador,
        )
        viewModelScope.launch {
            runCatching { api.criarRequisicao(corpo) }
                .onSuccess { r ->
                    val geradas = r.requisicoes ?: listOf(RequisicaoGerada(r.id, r.rotulo, carrinho.size, r.aguardaAprovacao))
                    // The cart is not emptied here. It stays until novoPedido clears both it and
                    // pedidoFeito.
                    muda {
                        it.copy(
                            enviandoPedido = false,
                            pedidoFeito = PedidoFeito(geradas, geradas.map { g -> g.itens }, r.foraDaLista),
                            dialogoDoPedidoAberto = true,
                            mensagemDoPedido = "Pedido ${r.rotulo} feito.",
                        )
                    }
                }
                .onFailure { x -> muda { it.copy(enviandoPedido = false, erroDoPedido = PorQueFalhou.descrever(x, "fazer o pedido")) } }
        }
    }

    fun fecharDialogoDoPedido() = muda { it.copy(dialogoDoPedidoAberto = false) }

    fun novoPedido() = muda { it.copy(pedidoFeito = null, carrinho = emptyList()) }

    // --- Acabou ---

    private fun acabou(item: ItemDoCatalogo) {
        // Same pattern as pedir: with an identified post the item waits in acabouPendente for
        // acabouComOperador or acabouComSenha.
        if (_estado.value.postoIdentificado() != null) muda { it.copy(acabouPendente = item) } else avisarAcabou(item, null)
    }

    fun acabouComOperador() {
        _estado.value.acabouPendente?.let { avisarAcabou(it, operador(null)) }
    }

    fun acabouComSenha(senha: String) {
        _estado.value.acabouPendente?.let { avisarAcabou(it, operador(senha)) }
    }

    fun fecharIdentificacaoDoAcabou() = muda { it.copy(acabouPendente = null) }

    private fun avisarAcabou(item: ItemDoCatalogo, operador: OperadorDoPosto?) {
        // The pending item is cleared before the call, so the identification dialog closes whether
        // or not the report succeeds.
        muda { it.copy(acabouPendente = null) }
        viewModelScope.launch {
            runCatching { api.reportarAcabou(CorpoDoAcabou(item.productId, operador)) }
                .onSuccess { r ->
                    val aviso = AvisoDoPedir(r.rotulo ?: r.mensagem, r.mensagem, erro = r.desfecho !in listOf("pedido", "a_caminho", "ja_pedido"))
                    // The answer is kept per product, so that item's card shows its desfecho and
                    // mensagem from then on.
                    muda { it.copy(acabou = it.acabou + (item.productId to r), aviso = aviso) }
                }
                .onFailure { x -> muda { it.copy(aviso = AvisoDoPedir(PorQueFalhou.descrever(x, "avisar que acabou"), erro = true)) } }
        }
    }

    // --- Não achei ---

    fun fotografarNaoAchei(foto: Bitmap?) = muda { e -> e.copy(naoAchei = e.naoAchei?.copy(foto = foto)) }

    fun fecharNaoAchei() = muda { it.copy(naoAchei = null) }

    fun enviarNaoAchei(naoAchei: NotFoundUi) {
        // The form passed in is stored with aguardandoIdentificacao set. naoAcheiComOperador and
        // naoAcheiComSenha read it back from state.
        if (_estado.value.postoIdentificado() != null) {
            muda { it.copy(naoAchei = naoAchei.copy(aguardandoIdentificacao = true)) }
        } else {
            avisarNaoAchei(naoAchei, null)
        }
    }

    fun naoAcheiComOperador() {
        _estado.value.naoAchei?.let { avisarNaoAchei(it, operador(null)) }
    }

    fun naoAcheiComSenha(senha: String) {
        _estado.value.naoAchei?.let { avisarNaoAchei(it, operador(senha)) }
    }

    /**
     * Only the identification step closes; the typed form stays open.
     */
    fun fecharIdentificacaoDoNaoAchei() = muda { e -> e.copy(naoAchei = e.naoAchei?.copy(aguardandoIdentificacao = false)) }

    private fun avisarNaoAchei(naoAchei: NotFoundUi, operador: OperadorDoPosto?) {
        // The form is closed before the call. The outcome reaches the user only as aviso.
        muda { it.copy(naoAchei = null) }
        viewModelScope.launch {
            runCatching { api.reportarNaoAchei(CorpoDoNaoAchei(naoAchei.descricao, operador = operador)) }
                .onSuccess { r -> muda { it.copy(aviso = AvisoDoPedir(r.mensagem)) } }
                .onFailure { x -> muda { it.copy(aviso = AvisoDoPedir(PorQueFalhou.descrever(x, "avisar que não achou"), erro = true)) } }
        }
    }

    // --- Detalhe, retirada, decisão, cancelamento ---

    fun abrirDetalhe(pedido: ResumoDaRequisicao) {
        // detalhe is cleared so the previous request is not shown while the new one loads.
        muda { it.copy(detalheSelecionado = pedido.id.toLong(), detalhe = null) }
        lerDetalhe(pedido.id.toLong())
    }

    private fun lerDetalhe(id: Long) {
        viewModelScope.launch {
            // The reply is applied only if detalheSelecionado still equals id, so a late answer
            // for a request that was closed or replaced in the meantime is dropped. Failures go to
            // erroDaLista.
            runCatching { api.getRequisicao(id, null) }
                .onSuccess { r -> muda { if (it.detalheSelecionado == id) it.copy(detalhe = r) else it } }
                .onFailure { x -> muda { it.copy(erroDaLista = PorQueFalhou.descrever(x, "abrir o pedido")) } }
        }
    }

    fun fecharDetalhe() {
        muda { it.copy(detalheSelecionado = null, detalhe = null, confirmandoCancelamento = false, confirmandoRecusa = false) }
        // Closing the detail reloads the list so that status changes made there appear.
        carregarLista()
    }

    fun abrirRetirada(pedido: ResumoDaRequisicao) {
        // No loading flag is set. The withdrawal screen appears when the request arrives, and its
        // onRetirar is bound to retirar, which reads the current retiradaEmAndamento from state.
        viewModelScope.launch {
            runCatching { api.getRequisicao(pedido.id.toLong(), null) }
                .onSuccess { r -> muda { it.copy(retiradaEmAndamento = RetiradaEmAndamento(r, onRetirar = ::retirar)) } }
                .onFailure { x -> muda { it.copy(erroDaLista = PorQueFalhou.descrever(x, "abrir a retirada")) } }
        }
    }

    /** Retira de uma vez o que falta de cada item; a linha diz quanto já fora retirado (de). */
    private fun retirar() {
        val retirada = _estado.value.retiradaEmAndamento ?: return
        // Only items with something missing are sent, each asking for the difference and carrying
        // the amount already withdrawn. Example: pedida 5 and retirada 2 asks for 3 with de 2,
        // while pedida 2 and retirada 2 is skipped.
        val linhas = retirada.detalhe.itens.filter { it.pedida > it.retirada }
            .map { LinhaDaRetirada(it.id.toLong(), it.pedida - it.retirada, it.retirada) }
        muda { it.copy(retiradaEmAndamento = retirada.copy(enviando = true, erro = null)) }
        viewModelScope.launch {
            val resultado = runCatching { api.retirarRequisicao(retirada.detalhe.id, CorpoDaRetirada(linhas, operador(null))) }
            // The detail is re-read whether the withdrawal succeeded or failed. If that read
            // fails, the detail from before is kept.
            val detalhe = runCatching { api.getRequisicao(retirada.detalhe.id, null) }.getOrDefault(retirada.detalhe)
            muda { e ->
                val atual = e.retiradaEmAndamento ?: return@muda e
                e.copy(
                    retiradaEmAndamento = atual.copy(
                        detalhe = detalhe,
                        enviando = false,
                        resultado = resultado.getOrNull()?.let { "Retirada: ${it.status}" },
                        erro = resultado.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "concluir a retirada") },
                    ),
                )
            }
        }
    }

    fun sairDaRetirada() {
        // Leaving the withdrawal reloads the list so the new statuses show.
        muda { it.copy(retiradaEmAndamento = null) }
        carregarLista()
    }

    fun aprovar(pedido: ResumoDaRequisicao) {
        viewModelScope.launch {
            // Success only reloads the list; errors go to erroDaLista.
            runCatching { api.decidirRequisicao(pedido.id.toLong(), CorpoDaDecisao("aprovar")) }
                .onSuccess { carregarLista() }
                .onFailure { x -> muda { it.copy(erroDaLista = PorQueFalhou.descrever(x, "aprovar o pedido")) } }
        }
    }

    fun abrirRecusa(pedido: ResumoDaRequisicao) {
        // abrirDetalhe starts the detail load and the dialog opens right away. recusar needs
        // detalhe, so it does nothing until that load has arrived.
        abrirDetalhe(pedido)
        muda { it.copy(confirmandoRecusa = true, motivoDaRecusa = "", erroDaRecusa = null) }
    }

    fun digitarMotivoDaRecusa(motivo: String) = muda { it.copy(motivoDaRecusa = motivo) }

    fun fecharRecusa() = muda { it.copy(confirmandoRecusa = false) }

    fun recusar() {
        val id = _estado.value.detalhe?.id ?: return
        // The reason is trimmed and may end up blank. On success the dialog closes and the detail
        // is read again to show the new status.
        val motivo = _estado.value.motivoDaRecusa.trim()
        muda { it.copy(recusando = true, erroDaRecusa = null) }
        viewModelScope.launch {
            runCatching { api.decidirRequisicao(id, CorpoDaDecisao("recusar", motivo)) }
                .onSuccess { muda { it.copy(recusando = false, confirmandoRecusa = false) }; lerDetalhe(id) }
                .onFailure { x -> muda { it.copy(recusando = false, erroDaRecusa = PorQueFalhou.descrever(x, "recusar o pedido")) } }
        }
    }

    /**
     * Each opening starts with an empty reason and no earlier error.
     */
    fun abrirCancelamento() = muda { it.copy(confirmandoCancelamento = true, motivoDoCancelamento = "", erroDoCancelamento = null) }

    fun digitarMotivo(motivo: String) = muda { it.copy(motivoDoCancelamento = motivo) }

    fun fecharCancelamento() = muda { it.copy(confirmandoCancelamento = false) }

    fun cancelar() {
        val id = _estado.value.detalhe?.id ?: return
        // Same flow as recusar: the id comes from the loaded detail, the reason is trimmed, and on
        // success the detail is read again.
        val motivo = _estado.value.motivoDoCancelamento.trim()
        muda { it.copy(cancelando = true, erroDoCancelamento = null) }
        viewModelScope.launch {
            runCatching { api.cancelarRequisicao(id, CorpoDoCancelamento(motivo)) }
                .onSuccess { muda { it.copy(cancelando = false, confirmandoCancelamento = false) }; lerDetalhe(id) }
                .onFailure { x -> muda { it.copy(cancelando = false, erroDoCancelamento = PorQueFalhou.descrever(x, "cancelar o pedido")) } }
        }
    }
}
