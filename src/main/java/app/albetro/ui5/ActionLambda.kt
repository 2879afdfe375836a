/*
 * Packs many unrelated zero-argument actions into one class: each instance captures two values and
 * an integer kind, and invoke() casts both values to the types that kind expects before acting.
 * Most kinds do one of three things: pass the second value to a callback held in first, write
 * first into a MutableState held in second, or update a view model's state and then launch a
 * coroutine in its viewModelScope. Kind 18, built by the secondary constructor, reads an HTTP/2
 * frame reader until it runs out. If the values do not match the kind, invoke() throws
 * ClassCastException, and any kind not matched explicitly falls to the last branch.
 */
package app.albetro.ui5

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import zenbetix.ArmazenarViewModel
import zenbetix.Execucao
import zenbetix.StatusTarefa
import app.tordavel.ui.TordaVelConversation
import app.tordavel.ui.TordaVelViewModel
import app.albetro.feature.ai.AiImageProvider
import app.albetro.feature.ai.AiQuickCommand
import app.albetro.feature.armazenar.TarefaDeZenbetix
import app.albetro.feature.cadences.SalesCadenceStep
import app.albetro.feature.cameras.Camera
import app.albetro.feature.carriers.ShippingCarrier
import app.albetro.feature.chat.TemplateAprovado
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.Marcacao
import app.albetro.feature.ponto.MinhaMarcacao
import app.albetro.feature.ponto.PessoaDoQuiosque
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.products.ProductMediaItem
import app.albetro.feature.prospecting.DataSocioCompany
import app.albetro.feature.prospecting.InstagramDiscoveryProfile
import app.albetro.feature.prospecting.UniversalCompany
import app.albetro.feature.receiving.ReceivingListItem
import app.albetro.feature.recruitment.JobOpening
import app.albetro.feature.requisicao.AchadoDaBusca
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.requisicao.QuemNoPosto
import app.albetro.feature.requisicao.ResumoDaRequisicao
import app.albetro.feature.returns.ReturnItem
import app.albetro.posto.PostoViewModel
import app.albetro.posto.idsDosProdutos
import app.albetro.ui6.CoverStep
import app.albetro.ui6.GalleryViewModel
import app.albetro.ui6.ProductQueueViewModel
import app.albetro.ui7.ProspectingViewModel
import app.cadences.ui.CadenceEditorViewModel
import app.ponto.FotoUi
import app.ponto.PontoFormatter
import app.ponto.PontoViewModel
import app.ponto.RegistroDoAparelhoViewModel
import app.recruitment.RecruitmentViewModel
import app.returns.ui.ReturnViewModel
import java.io.IOException
import kotlinx.coroutines.launch
import okhttp3.internal.closeQuietly

/**
 * Zero-argument action; [kind] selects what it does with the captured [first] and [second] values.
 */
class ActionLambda(
    val first: Any,
    val kind: Int,
    val second: Any,
) : Function0<Unit> {

    /** Frame-reading action: reads from [reader] and reports the outcome to [connection]. */
    constructor(connection: a8.o_2, reader: okhttp3.internal.http2.Http2Reader) : this(reader, 18, connection)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Casts happen inside each branch, so a wrong pairing of kind and values fails only when
        // the action runs, not when it is built.
        when (kind) {
            0 -> {
                (first as Function1<InstagramApi, Unit>).invoke(second as InstagramApi)
            }
            1 -> {
                // Toggles a whole column's selection: if every deal ID of the column is already
                // selected they are all removed, otherwise all are added. Example: deals {1, 2}
                // with selection {1} gives {1, 2}, and a second call gives {}. For an empty
                // column, containsAll of an empty set is true and subtracting nothing leaves the
                // selection unchanged.
                val column = second as PipelineColumn
                val vm = first as PipelineViewModel
                val state = vm.state
                val ids = state.value.dealsByColumn[column.id].orEmpty().map { it.id }.toSet()
                state.value = state.value.copy(
                    selectedDealIds = if (state.value.selectedDealIds.containsAll(ids)) {
                        state.value.selectedDealIds - ids
                    } else {
                        state.value.selectedDealIds + ids
                    },
                )
            }
            2 -> {
                val vm = first as PontoViewModel
                val marcacao = second as Marcacao
                val state = vm.state
                // While a photo entry is already in state, further taps are ignored, so only one
                // photo load runs at a time.
                if (state.value.foto != null) return
                // A null or blank name falls back to the employee ID, and to "?" if that is null
                // too.
                val employeeLabel = marcacao.employeeName?.takeIf { it.isNotBlank() }
                    ?: "Colaborador #${marcacao.employeeId ?: "?"}"
                val label = "$employeeLabel · ${PontoFormatter.punchTypeLabel(marcacao.direction)} · " +
                    PontoFormatter.formatInstant(marcacao.punchedAt)
                // The photo entry is placed in state before loading starts, so the label is
                // available at once. If no token is obtained, the coroutine ends and this entry
                // stays with its null third value.
                state.value = state.value.copy(
                    foto = FotoUi(marcacao.id, label, null),
                )
                vm.viewModelScope.launch {
                    val token = vm.token() ?: return@launch
                    vm.loadFoto(token, marcacao)
                }
            }
            3 -> {
                (first as PontoViewModel).selectColaborador(second as Colaborador)
            }
            4 -> {
                (first as PontoViewModel).selectMarcacao(second as MinhaMarcacao)
            }
            5 -> {
                (first as RegistroDoAparelhoViewModel).selecionarQuiosque(second as PessoaDoQuiosque)
            }
            6 -> {
                val onMenuClose = (first as AiImageProvider).id
                (second as MutableState<String>).value = onMenuClose
            }
            7 -> {
                (first as Function1<AiQuickCommand, Unit>).invoke(second as AiQuickCommand)
            }
            8 -> {
                val vm = first as ArmazenarViewModel
                val tarefa = second as TarefaDeZenbetix
                val estado = vm.estado
                val st = estado.value
                // Starts execution of the chosen task at StatusTarefa.ITEM, seeded with the task's
                // qty, and clears any pending notice in the same state write.
                estado.value = st.copy(
                    execucao = Execucao(tarefa, StatusTarefa.ITEM, null, "", tarefa.qty, false, null, false, ""),
                    aviso = null,
                )
            }
            9 -> {
                val id = (second as BoomProduct).id
                val state = (first as ProductQueueViewModel).uiState
                // In hot-only mode a tap does not change the selection. Otherwise the ID is
                // removed if present and added if absent, and any message is cleared.
                if (!state.value.isHotOnly()) {
                    val current = state.value.selectedIds
                    state.value = state.value.copy(
                        selectedIds = if (id in current) current - id else current + id,
                        message = null,
                    )
                }
            }
            10 -> {
                val vm = first as GalleryViewModel
                val item = second as ProductMediaItem
                val state = vm.stateFlow
                val uiState = state.value
                // The gallery ignores taps while busy, for an item no longer in the list, or for
                // an item that is already a cover.
                if (uiState.busy) return
                val current = uiState.items
                val selected = current.firstOrNull { it.id == item.id } ?: return
                if (selected.ehCapa) return
                // Only a cover on the same deviceTarget is demoted, so covers for other targets
                // are left alone.
                val oldPrimary = current.firstOrNull { media ->
                    media.ehCapa && media.deviceTarget == selected.deviceTarget && media.id != selected.id
                }
                // The demotion to "gallery" is listed before the promotion to "primary", so
                // updateMediaCovers receives the steps in that order.
                val steps = buildList {
                    if (oldPrimary != null) {
                        add(CoverStep(oldPrimary.id, "gallery"))
                    }
                    add(CoverStep(selected.id, "primary"))
                }
                if (steps.isEmpty()) return
                vm.viewModelScope.launch {
                    vm.updateMediaCovers(steps)
                }
            }
            11 -> (second as MutableState<ProductMediaItem>).value = first as ProductMediaItem
            12 -> {
                (first as Function1<BoomProduct, Unit>).invoke(second as BoomProduct)
            }
            13 -> {
                val vm = first as ProspectingViewModel
                val company = second as DataSocioCompany
                // An import already in progress for this rowId is not started again, which
                // prevents duplicate requests from repeated taps.
                if (company.rowId !in vm.state.value.dsImporting) {
                    vm.viewModelScope.launch {
                        vm.importDataSocioCompany(company)
                    }
                }
            }
            14 -> {
                val vm = first as ProspectingViewModel
                val profile = second as InstagramDiscoveryProfile
                // Same guard as above, keyed by the profile ID in igImporting.
                if (profile.id !in vm.state.value.igImporting) {
                    vm.viewModelScope.launch {
                        vm.importInstagramProfile(profile)
                    }
                }
            }
            15 -> {
                val vm = first as ProspectingViewModel
                val company = second as UniversalCompany
                val state = vm.state.value
                // A company already imported is skipped, and only one import may run at a time,
                // since importingId holds a single value.
                if (company.id !in state.importedIds && state.importingId == null) {
                    vm.viewModelScope.launch {
                        vm.importUniversalCompany(company)
                    }
                }
            }
            16 -> {
                val sessionId = (second as TordaVelConversation).id
                (first as TordaVelViewModel).startSession(sessionId)
            }
            17 -> (second as MutableState<Int?>).value = (first as ReceivingListItem).id
            18 -> {
                // Reads frames until none remain, then reports the outcome to the connection and closes the reader.
                val connection = second as a8.o_2
                val reader = first as okhttp3.internal.http2.Http2Reader
                try {
                    // The first call passes true and must return true; a false result is turned
                    // into an IOException so it goes through the same catch as read errors.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // Each further frame is dispatched by the reader to this object; the loop ends
                    // when nextFrame returns false.
                    while (reader.nextFrame(false, this)) {}
                } catch (e: IOException) {
                    // An IOException is reported with its cause and the method returns normally,
                    // while any other Throwable is reported without a cause and rethrown. The
                    // reader is closed quietly on every path.
                    connection.b(2, 2, e)
                    reader.closeQuietly()
                    return
                } catch (e: Throwable) {
                    connection.b(3, 3, null)
                    reader.closeQuietly()
                    throw e
                }
                connection.b(1, 9, null)
                reader.closeQuietly()
            }
            19 -> (second as MutableState<SalesCadenceStep>).value = first as SalesCadenceStep
            20 -> {
                val vm = first as CadenceEditorViewModel
                val step = second as SalesCadenceStep
                val state = vm.detailState
                val previous = state.value.steps
                // The step disappears from the editor state at once, before deleteStep runs. The
                // list as it stood before removal is handed to deleteStep.
                state.value = state.value.copy(steps = previous.filterNot { it.id == step.id })
                vm.viewModelScope.launch {
                    vm.deleteStep(step, previous)
                }
            }
            21 -> {
                val openingId = (second as JobOpening).id
                val vm = first as RecruitmentViewModel
                val state = vm.state
                // Read before the copy below, so it reflects the opening selected until now rather
                // than the new one.
                val previousPipelineId = state.value.selectedOpening()?.pipelineId
                state.value = state.value.copy(selectedOpeningId = openingId)
                vm.viewModelScope.launch {
                    vm.executeFlow(preferredPipelineId = previousPipelineId, selectOpeningId = openingId)
                }
            }
            22 -> {
                val cameraId = (second as Camera).id
                (first as Function1<Int?, Unit>).invoke(cameraId)
            }
            23 -> {
                val achado = second as AchadoDaBusca
                val vm = first as PostoViewModel
                // Marks the found product as already in the stock point when its productId is
                // among the current items. A blank sku is stored as null.
                val adicionado = idsDosProdutos(vm.estado.value.itens)
                val item = ItemDoCatalogo(
                    productId = achado.productId,
                    name = achado.name,
                    sku = achado.sku?.takeIf { it.isNotBlank() },
                    imageUrl = achado.imageUrl,
                    estoqueMatriz = null,
                    jaNoPosto = achado.productId in adicionado,
                )
                vm.atualizarEstado { estado -> estado.comItemSelecionado(item) }
                // Clears the busy flag once the selected item is in state.
                vm.definirOcupado(false)
            }
            24 -> {
                val pedidoId = (second as ResumoDaRequisicao).id
                val vm = first as PostoViewModel
                vm.atualizarEstado { estado ->
                    estado.atualizarPedidoItens(pedidoId) { pedido ->
                        pedido.copy(
                            itens = pedido.itens,
                            statusEnviado = pedido.statusEnviado,
                        )
                    }
                }
                // Reloads the requisition after the state update for this order.
                vm.carregarRequisicao()
            }
            25 -> (first as Function1<QuemNoPosto, Unit>).invoke(second as QuemNoPosto)
            26 -> (second as MutableState<ShippingCarrier>).value = first as ShippingCarrier
            // Selection is toggled by item ID through the view model.
            27 -> (first as ReturnViewModel).toggleSelection((second as ReturnItem).id)
            28 -> (first as Function1<TemplateAprovado, Unit>).invoke(second as TemplateAprovado)
            else -> (second as MutableState<ContactListItem>).value = first as ContactListItem
        }
    }
}
