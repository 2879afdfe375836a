/*
 * Draws one of thirty small composable bodies, chosen by caseIndex, and each reads the single
 * ObservableState passed in at construction. Each branch first checks the changed flags and the
 * composer's skipping mode, and either emits its content or jumps to the group end. Several
 * branches cache a click callback built from state and a numeric code in a replace group, so the
 * same callback object survives recompositions. Case 6 nests a second instance of this class set
 * to case 5, so both read the same state. Cases 25, 27 and 28 hand their work to private helpers
 * with the same signature.
 */
package app.checklist.ui

import app.arrangement.Arrangements
import app.arrangement.RowScopeImpl
import app.arrangement.TileGridScope
import app.arrangement.columnMeasurePolicy
import app.arrangement.rowMeasurePolicy
import app.automations.runs.AutomationRunsUiState
import app.automations.runs.AutomationsUiState
import app.automations.runs.GrowthQrUiState
import app.albetro.aprovacao.AparelhosUiState
import app.albetro.posvenda.PosVendaUiState
import app.albetro.posvenda.SummaryTab
import app.albetro.scheduling.DispatchUtils
import app.albetro.scheduling.BrivavioUiState
import app.albetro.scheduling.RowRecord
import app.albetro.ui4.AddColumnButton
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.RecordCountLabel
import app.albetro.ui4.clip
import app.albetro.ui4.formatMetricOrDash
import app.albetro.ui4.textUnitSp
import app.albetro.ui5.StateUpdateAction
import app.albetro.ui6.NovoProdutoUiState
import app.albetro.ui6.ProductDetailUiState
import app.albetro.ui6.StateSetter
import app.albetro.ui9.FieldComposableCache
import app.cadences.ui.CadenceDetailUiState
import app.pelverix.ui.EmptyState
import app.pelverix.ui.ProposalSummaryRow
import app.pelverix.ui.StatItem
import app.pelverix.ui.StatsRow
import app.pelverix.ui.showCadenceStats
import app.pelverix.ui.showSectionCaption
import app.chat.media.StateResetLambda
import app.brivovex.contentCard
import app.brivovex.formatThousands
import app.brivovex.metricTile
import app.dispatch.CreateManifestUiState
import app.format.formatOrDefault
import app.functional.Alignments
import app.functional.EmptyModifier
import app.functional.materializeModifier
import app.lambdas.rememberLambda
import app.layout.NodeSetters
import app.manifests.ManifestDashboardUiState
import app.nodes.updateKeyHash
import app.brivotra.ui.BatchPickListUiState
import profile.ProfileComposableCache
import app.profile.SectionWithTitle
import app.questions.ui.FilterOption
import app.questions.ui.QuestionsUiState
import app.records.RecordsUiState
import app.runtime.Composers
import app.runtime.ObservableState
import app.runtime.SlotComposer
import app.runtime.setNodeValue
import app.shapes.roundedShape
import theme.AppColors
import app.ui.ActionButton
import app.ui.CircularProgress
import app.ui.Text
import app.ui.graphics.BaseColors
import app.ui.graphics.BasicShapes
import app.ui.state.ProposalsUiState
import font.TextWeights

/** Composable lambda bodies; [caseIndex] selects which one runs, all reading [state]. */
class DispatchContentLambda(
    val state: ObservableState<*>,
    val caseIndex: Int,
) : kotlin.jvm.functions.Function3<Any, Any, Any, Any> {
    /**
     * Only case 5 uses scope, casting it to TileGridScope; every other branch and helper ignores
     * it. changed must be a Number and composer a SlotComposer, or the casts throw.
     */
    override fun invoke(scope: Any, composer: Any, changed: Any): Any {
        // Sentinel that rememberedValue returns when nothing is stored yet; cases 4, 5, 11 and 12
        // compare against it to build their callbacks once.
        val empty = Composers.EMPTY
        // Any caseIndex outside 0 to 28, including negatives, falls to the else branch and renders
        // the "Criar (n)" label.
        when (caseIndex) {
            0 -> {
                val comp = composer as SlotComposer
                // The body is skipped only when the changed flags masked with 0x11 equal exactly
                // 0x10 and the composer is skipping. For example, changed 0x10 with a skipping
                // composer goes to skipToGroupEnd, while 0x11 or 0x00 always renders.
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(EmptyModifier, 1.0f)
                    val corner = 14f
                    val cardModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(
                            clip(fillWidth, roundedShape(corner)), AppColors.surface, BasicShapes.rectangle),
                        corner)
                    // Column policy with 4 spacing between children and start alignment; the
                    // trailing 6 is passed through as given.
                    val policy = columnMeasurePolicy(Arrangements.spacedBy(4f), Alignments.start, comp, 6)
                    // The key hash and local map are read before startReusableNode so the new node
                    // takes the values of its parent position.
                    val keyHash = comp.compoundKeyHash
                    val localMap = comp.currentLocalMap()
                    val materialized = materializeModifier(comp, cardModifier)
                    val factory = NodeSetters.factory
                    // Opens a reusable node group that must be closed by the endGroup(true) below;
                    // on first insertion a node is created from the factory, otherwise the
                    // existing node is reused.
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    // Node properties are applied in a fixed order: measure policy, local map, key
                    // hash, then the materialized modifier.
                    setNodeValue(comp, policy, NodeSetters.setMeasurePolicy)
                    setNodeValue(comp, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is rewritten only when inserting or when the stored value
                    // differs, so unchanged recompositions leave the node alone.
                    if (comp.inserting || comp.rememberedValue() != keyHash) {
                        updateKeyHash(keyHash, comp, keyHash, setKeyHash)
                    }
                    setNodeValue(comp, materialized, NodeSetters.setModifier)
                    // When receipt is non-null it is drawn in the success colour at 13sp with
                    // emphasis weight; when it is null nothing is emitted inside the group.
                    val errorText = (state.value as ChecklistDoPedidoUiState).receipt
                    // The replace group wraps the conditional text so the slot layout stays
                    // aligned whether or not the text appears.
                    comp.startReplaceGroup(-1718907693)
                    if (errorText != null) {
                        Text(errorText, null, AppColors.success, textUnitSp(13), null, TextWeights.emphasis, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 200064, 0, 131026)
                    }
                    comp.endGroup(false)

                    // loadError is checked on its own, so receipt and loadError can both show, one
                    // above the other in the column.
                    val errorText2 = (state.value as ChecklistDoPedidoUiState).loadError
                    comp.startReplaceGroup(-1718903089)
                    if (errorText2 != null) {
                        Text(errorText2, null, AppColors.danger, textUnitSp(12), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, comp, 3456, 0, 131058)
                    }
                    comp.endGroup(false)
                    // Closes the reusable node opened above; the two inner groups are already
                    // closed with endGroup(false).
                    comp.endGroup(true)
                } else {
                    // Skipped path: the composer reuses the previous output of this whole group.
                    comp.skipToGroupEnd()
                }
            }
            1 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // State holds a nullable SaleToCancel. The label never changes; only its
                    // colour does: danger when a sale is set, muted when null.
                    Text("Cancelar venda", null,
                        if ((state.value as SaleToCancel?) != null) AppColors.danger else AppColors.muted,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 6, 0, 131066)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            2 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // Both quantities pass through formatOrDefault with "0" as the default. For
                    // example, values formatting as 3 and 10 give "Pick list (3/10)".
                    Text(
                        "Pick list (" +
                            formatOrDefault("0", (state.value as BatchPickListUiState).pickedQuantity) + "/" +
                            formatOrDefault("0", (state.value as BatchPickListUiState).totalQuantity2) + ")",
                        androidx.compose.foundation.layout.a_2.o(EmptyModifier, 4f, 0.0f, 0.0f, 2f, 6),
                        AppColors.secondary, textUnitSp(13), null, TextWeights.emphasis, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, comp, 200112, 0, 131024)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            3 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // State holds a nullable String. Null shows the loading caption in the
                    // secondary colour; a non-null value shows that string in the danger colour
                    // instead.
                    val errorText3 = state.value as String?
                    val text = errorText3 ?: "Carregando projeções…"
                    val fontSize = textUnitSp(12)
                    val color = if (errorText3 != null) AppColors.danger else AppColors.secondary
                    Text(text, androidx.compose.foundation.layout.a_2.k(EmptyModifier, 4f), color, fontSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 3120, 0, 131056)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            4 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // StateUpdateAction(state, 4) is stored on first composition and reused
                    // afterwards; unlike case 5 there is no changed(state) check, so a new state
                    // object does not replace the stored callback.
                    comp.startReplaceGroup(2072937803)
                    var remembered = comp.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateUpdateAction(state, 4)
                        comp.updateRememberedValue(remembered)
                    }
                    val updateFn = remembered as () -> Unit
                    comp.endGroup(false)
                    AddColumnButton(updateFn, comp, 6)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            5 -> {
                // The only branch that uses scope; its metric tiles are drawn through
                // TileGridScope.
                val tileScope = scope as TileGridScope
                val comp = composer as SlotComposer
                // If the caller left bits 1 to 2 of changed empty, the scope itself is compared: 4
                // when it changed, 2 when it is the same.
                var dirty = (changed as Number).toInt()
                if ((6 and dirty) == 0) {
                    dirty = dirty or if (comp.changed(tileScope)) 4 else 2
                }
                // Skipping needs the masked flags to equal 0x12, that is, the scope reported
                // unchanged (2) plus 0x10, and a skipping composer.
                if ((dirty and 0x13) != 0x12 || !comp.isSkipping()) {
                    val manifestState = state.value as BrivavioUiState
                    comp.startReplaceGroup(659715881)
                    // A changed state instance forces a new StateUpdateAction, so the tile never
                    // keeps a callback tied to an old state.
                    val stateChanged = comp.changed(state)
                    var arrivalsAction = comp.rememberedValue()
                    if (stateChanged || arrivalsAction === empty) {
                        arrivalsAction = StateUpdateAction(state, 10)
                        comp.updateRememberedValue(arrivalsAction)
                    }
                    val onArrivals = arrivalsAction as () -> Unit
                    comp.endGroup(false)
                    // The arrivals tile uses the PATIO record key and the callback built with code
                    // 10.
                    val arrivalsText = manifestState.formatMetricOrDash(RowRecord.PATIO, onArrivals)
                    // Keeps the scope bits 1 to 3 of dirty and sets 0x30; for example, dirty 0x14
                    // gives 0x04 | 0x30 = 0x34. All four tiles share this value.
                    val tileFlags = (dirty and 0xE) or 0x30
                    tileScope.metricTile("Chegadas", arrivalsText, 0L, null, null, null, comp, tileFlags, 60)

                    // state.value is cast again for each tile, so each tile reads the value
                    // current at that moment.
                    val manifestState2 = state.value as BrivavioUiState
                    comp.startReplaceGroup(659720226)
                    val stateChanged2 = comp.changed(state)
                    var receivingAction = comp.rememberedValue()
                    if (stateChanged2 || receivingAction === empty) {
                        receivingAction = StateUpdateAction(state, 11)
                        comp.updateRememberedValue(receivingAction)
                    }
                    val onReceiving = receivingAction as () -> Unit
                    comp.endGroup(false)
                    tileScope.metricTile("A conferir",
                        manifestState2.formatMetricOrDash(RowRecord.RECEBIMENTOS, onReceiving),
                        0L, null, null, null, comp, tileFlags, 60)

                    // Third tile: ELEGIVEIS key with callback code 12, cached in the same way as
                    // the two before it.
                    val manifestState3 = state.value as BrivavioUiState
                    comp.startReplaceGroup(659724264)
                    val stateChanged3 = comp.changed(state)
                    var eligibleAction = comp.rememberedValue()
                    if (stateChanged3 || eligibleAction === empty) {
                        eligibleAction = StateUpdateAction(state, 12)
                        comp.updateRememberedValue(eligibleAction)
                    }
                    val onEligible = eligibleAction as () -> Unit
                    comp.endGroup(false)
                    tileScope.metricTile("A despachar",
                        manifestState3.formatMetricOrDash(RowRecord.ELEGIVEIS, onEligible),
                        0L, null, null, null, comp, tileFlags, 60)

                    // Pickups plus the waybills that count as pickups; a dash when either source failed.
                    val pickupsText =
                        if ((state.value as BrivavioUiState).failures.containsKey(RowRecord.ROMANEIOS) ||
                            (state.value as BrivavioUiState).failures.containsKey(RowRecord.COLETAS)) {
                            "—"
                        } else {
                            // Only waybills that DispatchUtils.isEditable accepts are counted.
                            val countedWaybills = (state.value as BrivavioUiState).waybills
                                .count { DispatchUtils.isEditable(it) }
                            // For example, 5 pickups and 2 editable waybills give
                            // formatThousands(7).
                            formatThousands((state.value as BrivavioUiState).pickups.size + countedWaybills)
                        }
                    // Unlike the other three tiles, this one has no callback and is not built
                    // through formatMetricOrDash.
                    tileScope.metricTile("Coletas", pickupsText, 0L, null, null, null, comp, tileFlags, 60)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            6 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // Wraps the case 5 tiles in a content card; rememberLambda keys the nested
                    // instance so it is kept across recompositions, and it shares this state.
                    contentCard(
                        rememberLambda(2088655435, DispatchContentLambda(state, 5), comp),
                        comp, 6)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            7 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // The generic title appears only when search is blank, onlyOverdue is off and
                    // source is TODAS. Any active filter gives "Nada com esse filtro", for example
                    // search "x".
                    ErrorMessage(
                        if ((state.value as PosVendaUiState).search.isBlank() &&
                            !(state.value as PosVendaUiState).onlyOverdue &&
                            (state.value as PosVendaUiState).source == SummaryTab.TODAS
                        ) "Nada a resolver no pós-venda" else "Nada com esse filtro",
                        null,
                        if ((state.value as PosVendaUiState).onlyOverdue) "Nenhum prazo vencido." else null,
                        null, null, null, comp, 0, 58)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            8 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // Button label switches to the in-progress text while criando is true.
                    Text(
                        if ((state.value as NovoProdutoUiState).criando) "Criando…" else "Criar",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        comp, 0, 0, 131070)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            9 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // State holds a plain Boolean: true gives "Fechar", false gives "Cancelar".
                    Text(if (state.value as Boolean) "Fechar" else "Cancelar",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        comp, 0, 0, 131070)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            10 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // Label reflects the syncing flag and is drawn at 13sp in the primary colour.
                    val text = if ((state.value as ProductDetailUiState).syncing) "Sincronizando..." else "Sincronizar"
                    val fontSize = textUnitSp(13)
                    Text(text, null, AppColors.primary, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, comp, 3456, 0, 131058)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            11 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // A delete-account row in the danger colour; its StateSetter(state, 12)
                    // callback is built once and never rebuilt for a new state.
                    val icon = ProfileComposableCache.deleteAccountLambda
                    val color = AppColors.danger
                    comp.startReplaceGroup(-1392450649)
                    var remembered = comp.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateSetter(state, 12)
                        comp.updateRememberedValue(remembered)
                    }
                    val updateFn2 = remembered as () -> Unit
                    comp.endGroup(false)
                    SectionWithTitle(icon, "Excluir conta", color, false, updateFn2, comp, 28086, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            12 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // Same pattern as case 11 with StateSetter(state, 13) and no explicit colour
                    // (0L).
                    val icon = ProfileComposableCache.avatarIconLambda
                    comp.startReplaceGroup(-1392580509)
                    var remembered = comp.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateSetter(state, 13)
                        comp.updateRememberedValue(remembered)
                    }
                    val updateFn3 = remembered as () -> Unit
                    comp.endGroup(false)
                    SectionWithTitle(icon, "Este celular e aparelhos", 0L, false, updateFn3, comp, 24630, 12)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            13 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // Each branch opens a replace group with its own key, so switching between the
                    // spinner and the text replaces the content instead of reusing the other
                    // branch's slots.
                    if ((state.value as AutomationRunsUiState).isLoadingMore) {
                        comp.startReplaceGroup(2141454018)
                        CircularProgress(androidx.compose.foundation.layout.c_2.m(EmptyModifier, 18f), 0L, 0.0f,
                            0L, 0, comp, 6, 30)
                    } else {
                        comp.startReplaceGroup(2141456029)
                        Text("Carregar mais", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, comp, 6, 0, 131070)
                    }
                    comp.endGroup(false)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            14 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // Passes the stats from AutomationsUiState straight to StatsRow.
                    StatsRow((state.value as AutomationsUiState).stats, comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            15 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // EmptyState receives whether the automations list is empty as its last
                    // argument.
                    EmptyState(0, comp,
                        (state.value as AutomationsUiState).automations.isEmpty())
                } else {
                    comp.skipToGroupEnd()
                }
            }
            16 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // Label shows the generating text while isLoading is true.
                    Text(if ((state.value as GrowthQrUiState).isLoading) "Gerando…" else "Gerar QR",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        comp, 0, 0, 131070)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            17 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // Passes the proposals list unchanged to ProposalSummaryRow.
                    ProposalSummaryRow((state.value as ProposalsUiState).proposals, comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            18 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // Status picks both the word and the colour, and the singular form is used
                    // only when total is exactly 1. For example, Answered with total 1 gives
                    // "respondida" in the success colour, and total 0 gives "respondidas".
                    val statusValue = (state.value as QuestionsUiState).status
                    val totalCount = (state.value as QuestionsUiState).total
                    // This when has no else, so it compiles only while FilterOption has just these
                    // three cases; adding one needs a branch here and in the colour choice below.
                    val statusName = when (statusValue) {
                        FilterOption.Pending ->
                            if (totalCount == 1) "pendente" else "pendentes"
                        FilterOption.Answered ->
                            if (totalCount == 1) "respondida" else "respondidas"
                        FilterOption.All ->
                            if (totalCount == 1) "pergunta" else "perguntas"
                    }
                    // total is read again for the displayed number; it is the same field used for
                    // the singular or plural choice.
                    val shownTotal = (state.value as QuestionsUiState).total
                    val color = when ((state.value as QuestionsUiState).status) {
                        FilterOption.Pending -> AppColors.warning
                        FilterOption.Answered -> AppColors.success
                        FilterOption.All -> AppColors.primary
                    }
                    StatItem(statusName, shownTotal, color,
                        androidx.compose.foundation.layout.c_2.e(EmptyModifier, 1.0f), comp, 3072)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            19 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // Boolean state toggles between the done label and the reorder label, at 13sp.
                    Text(
                        if (state.value as Boolean) "Concluído" else "Reordenar",
                        null, 0L, textUnitSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, comp, 3072, 0, 131062)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            20 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // The caption count is the current number of steps, for example "Steps (4)".
                    val stepCount = (state.value as CadenceDetailUiState).steps.size
                    showSectionCaption("Steps ($stepCount)", comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            21 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // The whole CadenceDetailUiState is passed to showCadenceStats.
                    showCadenceStats(state.value as CadenceDetailUiState, comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            22 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // The caption count is the number of enrollments, for example "Inscrições
                    // (2)".
                    val enrollmentCount = (state.value as CadenceDetailUiState).enrollments.size
                    showSectionCaption("Inscrições ($enrollmentCount)", comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            23 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // The spinner sits in its own replace group and appears only while the Boolean
                    // state is true; the label after it is always drawn, and its leading spaces
                    // separate it from the spinner.
                    comp.startReplaceGroup(-371790899)
                    if (state.value as Boolean) {
                        val spinnerColor = BaseColors.buttonContent
                        CircularProgress(androidx.compose.foundation.layout.c_2.m(EmptyModifier, 18f),
                            spinnerColor, 2f, 0L, 0, comp, 438, 24)
                    }
                    comp.endGroup(false)
                    Text("  Registrar este aparelho", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, comp, 6, 0, 131070)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            24 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // While confirmandoNoCelular is set, the label depends on the step-up state: a
                    // local key gives the biometrics prompt; otherwise a null approvalIdDoStepUp
                    // gives the request to the other phone, and any other value gives the
                    // already-approved text. Outside confirmation the label is just "Remover".
                    Text(if ((state.value as AparelhosUiState).confirmandoNoCelular) {
                        if ((state.value as AparelhosUiState).temChaveLocal) "Confirmar com a biometria"
                        else if ((state.value as AparelhosUiState).approvalIdDoStepUp == null) "Pedir ao meu outro celular"
                        else "Já aprovei — remover"
                    } else "Remover", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, comp, 0, 0, 131070)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            // Header row with the add button, handled by renderPersonalizados.
            25 -> renderPersonalizados(scope, composer, changed)
            26 -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // RecordCountLabel gets the whole RecordsUiState.
                    RecordCountLabel(state.value as RecordsUiState, comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            // Spinner or "Enviar", handled by renderEnviarButton.
            27 -> renderEnviarButton(scope, composer, changed)
            // Load-more label, handled by renderMostrarMaisButton.
            28 -> renderMostrarMaisButton(scope, composer, changed)
            else -> {
                val comp = composer as SlotComposer
                if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
                    // Shows how many ids are selected; for example, three selected ids give "Criar
                    // (3)".
                    Text("Criar (" + (state.value as CreateManifestUiState).selectedIds.size + ")",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        comp, 0, 0, 131070)
                } else {
                    comp.skipToGroupEnd()
                }
            }
        }
        // Every branch returns Unit; the result carries no data.
        return Unit
    }

    /** Header row with the "PERSONALIZADOS" label and an add button. */
    private fun renderPersonalizados(scope: Any, composer: Any, changed: Any): Any {
        // Uses the same skip check and the same reusable-node sequence as case 0, but with a row
        // layout.
        val comp = composer as SlotComposer
        if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
            val fillWidth = androidx.compose.foundation.layout.c_2.e(EmptyModifier, 1.0f)
            val edge = 20f
            // The row modifier is built from fillWidth with the values 20, 12, 20 and 6.
            val rowModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, edge, 12f, edge, 6f)
            val verticalCenter = Alignments.centerVertically
            // Row policy with start arrangement and vertical centring; the trailing 48 is passed
            // through as given.
            val policy = rowMeasurePolicy(Arrangements.start, verticalCenter, comp, 48)
            val keyHash = comp.compoundKeyHash
            val localMap = comp.currentLocalMap()
            val materialized = materializeModifier(comp, rowModifier)
            val factory = NodeSetters.factory
            // Opened here and closed by endGroup(true) after the button, so the label and the
            // button become children of this row node.
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(factory)
            } else {
                comp.useNode()
            }
            setNodeValue(comp, policy, NodeSetters.setMeasurePolicy)
            setNodeValue(comp, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            // As in case 0, the key hash is written only on insertion or when the stored value
            // differs.
            if (comp.inserting || comp.rememberedValue() != keyHash) {
                updateKeyHash(keyHash, comp, keyHash, setKeyHash)
            }
            setNodeValue(comp, materialized, NodeSetters.setModifier)
            val fontSize = textUnitSp(12)
            val weight = TextWeights.emphasis
            val color = AppColors.secondary
            // The label takes the weight-1 modifier from RowScopeImpl, and the add button follows
            // it in the same row.
            Text("PERSONALIZADOS", RowScopeImpl.weight(EmptyModifier, 1.0f, true), color, fontSize, null,
                weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 200070, 0, 131024)

            comp.startReplaceGroup(1083182643)
            var remembered = comp.rememberedValue()
            // Compares against Composers.EMPTY directly, the same sentinel invoke keeps in empty;
            // StateResetLambda(state, 13) is built once and kept.
            if (remembered === Composers.EMPTY) {
                remembered = StateResetLambda(state, 13)
                comp.updateRememberedValue(remembered)
            }
            val lambda3 = remembered as () -> Unit
            comp.endGroup(false)
            // The button content comes from FieldComposableCache.addButtonContent, and the click
            // runs the remembered reset callback.
            ActionButton(lambda3, androidx.compose.foundation.layout.c_2.g(EmptyModifier, 28f), false, null,
                null, FieldComposableCache.addButtonContent, comp, 196662, 28)
            // Closes the row node opened by startReusableNode.
            comp.endGroup(true)
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /** Spinner while the state is true, otherwise "Enviar". */
    private fun renderEnviarButton(scope: Any, composer: Any, changed: Any): Any {
        val comp = composer as SlotComposer
        if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
            // State holds a Boolean; true shows a spinner, false shows the "Enviar" text, each in
            // a replace group with its own key.
            if (state.value as Boolean) {
                comp.startReplaceGroup(-552056152)
                CircularProgress(androidx.compose.foundation.layout.c_2.m(EmptyModifier, 14f), 0L, 2f, 0L, 0,
                    comp, 390, 26)
            } else {
                comp.startReplaceGroup(-552053357)
                Text("Enviar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    comp, 6, 0, 131070)
            }
            // Closes whichever replace group was opened above; exactly one of them is opened on
            // every pass.
            comp.endGroup(false)
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }

    /** "Carregando…" or "Mostrar mais prontos". */
    private fun renderMostrarMaisButton(scope: Any, composer: Any, changed: Any): Any {
        val comp = composer as SlotComposer
        if (((changed as Number).toInt() and 0x11) != 0x10 || !comp.isSkipping()) {
            // The loading label replaces the load-more text while carregandoMais is true; both are
            // drawn in the primary colour.
            Text(if ((state.value as ManifestDashboardUiState).carregandoMais) "Carregando…"
                else "Mostrar mais prontos",
                null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                comp, 384, 0, 131066)
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }
}
