/*
 * Runs one of many small callbacks held in a single function object, picked by index when the
 * object is built. captured supplies the one value that branch works on, and arg is cast to the
 * type that branch expects, so pairing an index with the wrong captured or argument type fails
 * with a ClassCastException when invoked. Branches that act on a view model or a semantics
 * receiver return Unit, branches 21 to 28 and the final else return an updated copy of the state
 * passed in, and branches 1, 2 and 8 return a value built from captured. Nothing is stored between
 * calls: each invocation reads only index, captured and arg. Any index not matched by 0 to 28,
 * negatives included, lands in the else branch.
 */
package app.albetro.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.lifecycle.viewModelScope
import app.albetro.core.api.ApiDefaults
import app.albetro.core.media.MidiaDaGaleria
import app.albetro.feature.activities.Activity
import app.albetro.feature.armazenar.TarefaDeZenbetix
import app.albetro.feature.financeiro.PermissoesDoUsuario
import app.albetro.feature.proposals.Proposal
import app.albetro.feature.requisicao.AbastecerDoItem
import app.albetro.feature.requisicao.DecisaoFeita
import app.albetro.feature.requisicao.DetalheDaRequisicao
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.requisicao.ListaDeRequisicoes
import app.albetro.feature.requisicao.RespostaDoPosto
import app.albetro.feature.requisicao.ResultadoDaCompra
import app.warehouse.ZenbetixViewModel
import app.warehouse.ItemKind
import billing.settings.BillingViewModel
import chat.TordaVelViewModel
import app.albetro.ui.tordavel.SendMessageBlock
import app.albetro.flow.ResourceDisposer
import app.albetro.ui.filter.FilterViewModel
import status.HapticFeedbackHelper
import app.access.screen.ListItemContent
import app.kiosk.IndexedListLambda
import login.flow.LoginSupport
import app.albetro.ui.login.LoginViewModel
import app.albetro.model.ProductsViewModel
import app.albetro.model.StockCardUiState
import app.access.screen2.ProposalsViewModel
import composables.ProspectingViewModel
import app.albetro.ui.questions.QuestionsSearchBlock
import app.albetro.ui.questions.QuestionsViewModel
import app.albetro.ui.queue.QueueHolder
import recruitment.MoveCandidateAction
import recruitment.RecruitmentViewModel
import app.albetro.callbacks.Aba
import app.albetro.callbacks.Desfecho
import app.albetro.ui.requisicao.EstadoDaRequisicao
import app.albetro.callbacks.NotFoundUi
import app.albetro.callbacks.StationOption
import app.albetro.callbacks.Visao
import app.albetro.ui.requisicao.atualizarCarrinho
import app.albetro.ui.requisicao.contarPorDesfecho
import app.albetro.ui.search.SearchHandler
import app.attributes.SelectorMapper
import app.ai.ItemIndexProvider
import app.ai.RecorderHolder
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlinx.coroutines.launch

// Several one-argument callbacks in one class; index picks the one that runs.
class ActionHandler(
    val index: Int,
    val captured: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                val activity = arg as Activity
                val viewModel = this.captured as ActivityViewModel
                // Completed activities are skipped, so calling this on a finished activity
                // launches nothing.
                if (!activity.completed) {
                    // The work runs in the view model's scope, so it continues after this call
                    // returns and is cancelled along with that scope.
                    viewModel.viewModelScope.launch(
                        block = CompleteActivityTask(viewModel, activity),
                    )
                }
                return Unit
            }
            1 -> {
                // arg is ignored here; a new ResourceDisposer wrapping the captured holder is
                // returned to the caller.
                return ResourceDisposer(
                    6,
                    this.captured as RecorderHolder,
                )
            }
            2 -> {
                // Same shape as branch 1, with a different first argument and a QueueHolder as the
                // wrapped value.
                return ResourceDisposer(
                    7,
                    this.captured as QueueHolder,
                )
            }
            3 -> {
                // Builds the spoken label for a storage task in the form "Armazenar <sku>,
                // <quantity> unidades, bin <location>".
                val receiver = arg as SemanticsPropertyReceiver
                val tarefa = this.captured as TarefaDeZenbetix
                val sku = tarefa.sku
                val qty = tarefa.qty
                // Whole numbers print without decimals; others keep up to 4 places.
                val quantidade =
                    if (qty == Math.floor(qty) && !qty.isInfinite()) {
                        qty.toLong().toString()
                    } else {
                        // BigDecimal(double) takes the exact binary value, and rounding half up to
                        // four places settles it: 1.23456 becomes 1.2346, and 0.1 becomes 0.1000
                        // and then 0.1 once trailing zeros are stripped.
                        val decimal = BigDecimal(qty).setScale(4, RoundingMode.HALF_UP)
                        (
                            if (decimal.signum() == 0) {
                                // A value that rounds to zero, such as 0.00004 giving 0.0000, is
                                // replaced by a zero of scale 0, so it always prints as "0".
                                BigDecimal(BigInteger.ZERO, 0)
                            } else {
                                decimal.stripTrailingZeros()
                            }
                        ).toPlainString()
                    }
                // The dot becomes a comma for the Portuguese label, so 1.5 reads as "1,5".
                val quantidadeFormatada = quantidade.replace('.', ',')
                val suggestedLocationCode = tarefa.suggestedLocationCode
                // Without a suggested location, the label says "sem sugestão" instead of a code.
                val local =
                    if (suggestedLocationCode == null) {
                        "sem sugestão"
                    } else {
                        suggestedLocationCode
                    }
                receiver.contentDescription =
                    "Armazenar $sku, $quantidadeFormatada unidades, bin $local"
                return Unit
            }
            4 -> {
                val code = arg as String
                (this.captured as ZenbetixViewModel).updateCode(code)
                return Unit
            }
            5 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // The step number is the enum ordinal plus one, so the first constant reads "Passo
                // 1 de 4". The total 4 is a fixed literal, not taken from the enum size.
                receiver.contentDescription =
                    "Passo " + (
                        (this.captured as ItemKind).ordinal + 1
                    ) + " de 4"
                return Unit
            }
            6 -> {
                val bruto = arg as String
                // Only the value returned by LoginSupport.digitsOnly is stored, so the field holds
                // that cleaned text rather than the raw input.
                val digits = LoginSupport.digitsOnly(bruto)
                val viewModel = this.captured as LoginViewModel
                viewModel.code.value = digits
                // Verification fires whenever the cleaned code is exactly six characters long. A
                // shorter code only updates the field, and editing back down to six after a longer
                // entry triggers verify again.
                if (digits.length == 6) {
                    viewModel.verify()
                }
                return Unit
            }
            7 -> {
                val scope = arg as LazyListScope
                // Each movement becomes one lazy list row.
                val movements = (this.captured as StockCardUiState).movements
                // The positional arguments follow LazyListScope.items(count, key, contentType,
                // itemContent): the row count, a key factory, a content-type provider and the row
                // content. The last three are all given the same movements list.
                scope.items(
                    movements.size,
                    IndexedListLambda(
                        SelectorMapper(7),
                        19,
                        movements,
                    ),
                    ItemIndexProvider(movements, 12),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        ListItemContent(
                            movements,
                            10,
                        ),
                    ),
                )
                return Unit
            }
            8 -> {
                // Looks up the key in the captured map. A missing key gives null, and a present
                // value that is not a String fails the cast.
                val key = arg as Long
                return (
                    this.captured as Map<*, *>
                )[key] as String?
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val mantidos = arg as List<String>
                val viewModel = this.captured as ProductsViewModel
                val state = viewModel.state
                val deactivateQuestion = state.value.deactivateQuestion
                // This proceeds only when a deactivation question is pending and no bulk action is
                // running; otherwise the received list is dropped.
                if (deactivateQuestion != null &&
                    !state.value.bulkBusy
                ) {
                    // The question is cleared before the action starts, so a repeated call finds
                    // it null and cannot start the same action a second time.
                    state.value = state.value.copy(deactivateQuestion = null)
                    // The pending ids and the includeVariations flag come from the question, and
                    // the caller's list (mantidos) is passed as the last argument.
                    viewModel.startAction(
                        deactivateQuestion.ids,
                        false,
                        deactivateQuestion.includeVariations,
                        mantidos,
                    )
                }
                return Unit
            }
            10 -> {
                val committing = arg as Boolean
                val viewModel = this.captured as BillingViewModel
                val uiState = viewModel.uiState
                // The state is copied only when the flag actually changes, so repeated calls with
                // the same value leave the state object untouched.
                if (committing != uiState.value.committing) {
                    uiState.value = uiState.value.copy(committing = committing)
                }
                return Unit
            }
            11 -> {
                val aceitou = arg as Boolean
                val helper = this.captured as HapticFeedbackHelper
                // Accepting plays the confirm haptic; declining plays the tick.
                if (aceitou) {
                    helper.hapticConfirm()
                } else {
                    helper.hapticTick()
                }
                return Unit
            }
            12 -> {
                val proposta = arg as Proposal
                val shareToken = proposta.shareToken
                // A blank token, such as "" or "  ", is handled the same way as a missing one.
                val tokenPublico =
                    if (shareToken == null ||
                        shareToken.isBlank()
                    ) {
                        null
                    } else {
                        shareToken
                    }
                val viewModel = this.captured as ProposalsViewModel
                val uiState = viewModel.uiState
                val estadoDoFiltro =
                    if (tokenPublico != null) {
                        uiState.value.copy(
                            linkPublico = ApiDefaults.baseUrl.trimEnd('/') + "/proposta/" + tokenPublico,
                        )
                    } else {
                        // Without a token, only erro is set; any linkPublico already in the state
                        // is left as it was.
                        uiState.value.copy(
                            erro = "A proposta foi enviada, mas o servidor não devolveu o link público.",
                        )
                    }
                uiState.value = estadoDoFiltro
                return Unit
            }
            13 -> {
                val texto = arg as String
                val viewModel = this.captured as TordaVelViewModel
                val conversationId = viewModel.uiState.value.conversationId
                // Without an active conversation id, the text is dropped and nothing is sent.
                if (conversationId != null) {
                    viewModel.viewModelScope.launch(
                        block = SendMessageBlock(
                            viewModel,
                            conversationId,
                            texto,
                        ),
                    )
                }
                return Unit
            }
            14 -> {
                val code = arg as String
                val viewModel = this.captured as ProspectingViewModel
                val uiState = viewModel.uiState
                // Only the code field changes; no load or validation is triggered here.
                uiState.value = uiState.value.copy(code = code)
                return Unit
            }
            15 -> {
                val texto = arg as String
                val viewModel = this.captured as QuestionsViewModel
                val uiState = viewModel.uiState
                // The search text is stored before the new job starts, so the launched block can
                // read the latest text from the state.
                uiState.value = uiState.value.copy(busca = texto)
                // Any search still in progress is cancelled first, so only the search for the most
                // recent text keeps running. Its job is kept so the next call can cancel it in
                // turn.
                val job = viewModel.job
                if (job != null) {
                    job.cancel(null)
                }
                viewModel.job =
                    viewModel.viewModelScope.launch(
                        block = QuestionsSearchBlock(viewModel),
                    )
                return Unit
            }
            16 -> {
                val q = arg as String
                (this.captured as SearchHandler).onSearch(q)
                return Unit
            }
            17 -> {
                val include = arg as Boolean
                val viewModel = this.captured as FilterViewModel
                val uiState = viewModel.uiState
                // An unchanged value skips both the copy and the reload, so setting the flag to
                // its current value does not refetch.
                if (uiState.value.include != include) {
                    // The new flag is already in the state when load() runs.
                    uiState.value = uiState.value.copy(include = include)
                    viewModel.load()
                }
                return Unit
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val values = arg as Map<String, Long>
                val viewModel = this.captured as RecruitmentViewModel
                val move = viewModel.uiState.value.pendingMove
                // The values are used only while a move is pending; otherwise the call does
                // nothing.
                if (move != null) {
                    viewModel.viewModelScope.launch(
                        block = MoveCandidateAction(
                            viewModel,
                            move,
                            values,
                        ),
                    )
                }
                return Unit
            }
            19 -> {
                val receiver = arg as SemanticsPropertyReceiver
                val desfecho = this.captured as Desfecho
                // The outcome message becomes the spoken text, and the element is marked as a
                // button for accessibility services.
                receiver.contentDescription = desfecho.mensagem
                receiver.role = Role.Button
                return Unit
            }
            20 -> {
                val receiver = arg as SemanticsPropertyReceiver
                val abastecerDoItem =
                    this.captured as AbastecerDoItem
                // The description prefers dica, falls back to selo, and becomes an empty string
                // when both are null.
                val dica = abastecerDoItem.dica
                val descricao =
                    if (dica == null) {
                        val selo =
                            abastecerDoItem.selo
                        selo ?: ""
                    } else {
                        dica
                    }
                receiver.contentDescription = descricao
                return Unit
            }
            21 -> {
                val estado = arg as EstadoDaRequisicao
                // Branches 21 to 28 each take the current EstadoDaRequisicao and return a copy
                // with some fields taken from captured; every other field is left as it was. This
                // branch only switches the view.
                return estado.copy(visao = this.captured as Visao)
            }
            22 -> {
                val estado = arg as EstadoDaRequisicao
                val posto = this.captured as StationOption
                // Besides storing the chosen station, both the picking and saving flags are reset,
                // and a notice is set that quotes the station label. For example, the label
                // "Caixa" gives "Este aparelho agora é o posto “Caixa”".
                return estado.copy(
                    aviso = "Este aparelho agora é o posto “" + posto.label + "”",
                    posto = posto,
                    escolhendoPosto = false,
                    salvandoPosto = false,
                )
            }
            23 -> {
                val estado = arg as EstadoDaRequisicao
                val itens = (this.captured as DetalheDaRequisicao).itens
                // Each withdrawn line is folded into the existing cart in order. Items already in
                // the cart are kept, and each atualizarCarrinho call starts from the result of the
                // previous one.
                var carrinho = estado.carrinho
                for (retirada in itens) {
                    // Each line is rebuilt as a catalog item that carries its own foraDaLista
                    // flag. That flag is also passed to atualizarCarrinho separately, together
                    // with retirada.pedida and null as the last argument.
                    val item = ItemDoCatalogo(
                        retirada.productId,
                        retirada.nome,
                        retirada.sku,
                        retirada.foto,
                        retirada.unidade,
                        foraDaLista = retirada.foraDaLista,
                    )
                    carrinho =
                        atualizarCarrinho(
                            carrinho,
                            item,
                            retirada.pedida,
                            retirada.foraDaLista,
                            null,
                        )
                }
                // Switching to the PEDIR tab closes the open requisition and clears its detail,
                // detail error, decision and notice, while the rebuilt cart is kept.
                return estado.copy(
                    aba = Aba.PEDIR,
                    carrinho = carrinho,
                    requisicaoAberta = null,
                    detalhe = null,
                    erroDoDetalhe = null,
                    decisao = null,
                    aviso = null,
                )
            }
            24 -> {
                val estado = arg as EstadoDaRequisicao
                val permissoesDoUsuario =
                    this.captured as PermissoesDoUsuario
                // Stores the loaded permissions and clears any earlier permission error.
                return estado.copy(
                    permissoes = permissoesDoUsuario,
                    erroDasPermissoes = null,
                )
            }
            25 -> {
                val estado = arg as EstadoDaRequisicao
                val requisicoes =
                    (this.captured as ListaDeRequisicoes).requisicoes
                // Marks the list as loaded: stores it, turns off the loading flag and clears the
                // list error.
                return estado.copy(
                    requisicoes = requisicoes,
                    carregandoRequisicoes = false,
                    erroDasRequisicoes = null,
                )
            }
            26 -> {
                val estado = arg as EstadoDaRequisicao
                val resposta =
                    this.captured as RespostaDoPosto
                // Stores the station response and clears any earlier station error.
                return estado.copy(
                    respostaDoPosto = resposta,
                    erroDoPosto = null,
                )
            }
            27 -> {
                val estado = arg as EstadoDaRequisicao
                val itens =
                    (this.captured as ResultadoDaCompra).itens
                // takeIf turns a zero count into null, so each part of the summary is produced
                // only when its outcome occurred at least once.
                val desligados = contarPorDesfecho("compras_desligado", itens).takeIf { it > 0 }
                val semCompra =
                    if (desligados != null) {
                        "$desligados sem compra: o módulo de compras está desligado"
                    } else {
                        null
                    }
                val criadas = contarPorDesfecho("compra_criada", itens).takeIf { it > 0 }
                // The wording follows the count: 1 gives "1 pedido de compra aberto", and 3 gives
                // "3 pedidos de compra abertos".
                val abertos =
                    if (criadas != null) {
                        criadas.toString() + " " +
                            (if (criadas == 1) "pedido de compra aberto" else "pedidos de compra abertos")
                    } else {
                        null
                    }
                val jaHavia = contarPorDesfecho("ja_havia", itens).takeIf { it > 0 }
                val emAndamento =
                    if (jaHavia != null) {
                        jaHavia.toString() + " já " + (if (jaHavia == 1) "tinha" else "tinham") + " compra em andamento"
                    } else {
                        null
                    }
                val aCaminho = contarPorDesfecho("a_caminho", itens).takeIf { it > 0 }
                val vindo =
                    if (aCaminho != null) {
                        aCaminho.toString() + " já " + (if (aCaminho == 1) "vem" else "vêm") + " a caminho"
                    } else {
                        null
                    }
                val comSaldo = contarPorDesfecho("com_saldo", itens).takeIf { it > 0 }
                // The parts keep this fixed order, and absent ones are dropped. For example, one
                // created purchase and two items in stock give "1 pedido de compra aberto · 2 com
                // saldo no almoxarifado.".
                val partes =
                    listOfNotNull(
                        semCompra,
                        abertos,
                        emAndamento,
                        vindo,
                        if (comSaldo != null) {
                            "$comSaldo com saldo no almoxarifado"
                        } else {
                            null
                        },
                    )
                // When none of the outcomes was counted, the summary is "Nada a comprar.".
                val resumoCompras =
                    if (partes.isEmpty()) {
                        "Nada a comprar."
                    } else {
                        partes.joinToString(" · ") + "."
                    }
                // Ends the buying state and stores the summary text.
                return estado.copy(
                    comprando = false,
                    resumoDaCompra = resumoCompras,
                )
            }
            28 -> {
                val estado = arg as EstadoDaRequisicao
                val status =
                    (this.captured as DecisaoFeita).status
                // The server status is quoted inside the message, and a null status shows as "sem
                // estado", as in "respondeu “sem estado”".
                val erro =
                    "O servidor não confirmou a decisão (respondeu “" +
                        (status ?: "sem estado") +
                        "”). Releia o pedido antes de tentar de novo."
                // Ends the deciding state and stores the message as the decision error.
                return estado.copy(
                    decidindo = false,
                    erroDaDecisao = erro,
                )
            }
            else -> {
                // Every index outside 0 to 28 ends here and expects a NotFoundUi argument. The
                // media's assetId and url are copied in, and the gallery is closed.
                val estado = arg as NotFoundUi
                val midiaDaGaleria = this.captured as MidiaDaGaleria
                return estado.copy(
                    assetId = midiaDaGaleria.assetId,
                    url = midiaDaGaleria.url,
                    galeriaAberta = false,
                )
            }
        }
    }
}
