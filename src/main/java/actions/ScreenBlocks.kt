/*
 * Draws the bodies of many small screen pieces from one class. The pieces are lead forms, a
 * picker, a summary card, a fulfilment stat grid, profit tiles, chips, a campaign sheet, intel and
 * paged-list items, a board settings sheet, payment option lists, a save button and a deal card.
 * Each instance holds two captured values, first and second, and invoke picks a body by kind;
 * every body casts those values to the types it needs, so a kind paired with the wrong values
 * fails with a ClassCastException at the first cast. invoke receives p1, the composer as p2 and an
 * Int flag word as p3, and only kinds 8, 26 and 27 read p1. Each body first tests bits of the flag
 * word together with composer.D() and calls composer.Q() in place of its drawing when that test
 * passes. Callbacks handed to child calls are read back with composer.M() and are rebuilt and
 * passed to composer.g0 only when an input check returns true or the value read back is identical
 * to the empty marker.
 */
@file:Suppress("UNCHECKED_CAST")

package actions

import I5.D7_2
import androidx.compose.material.icons.automirrored.filled.AssignmentReturn
import I5.Y4_2
import androidx.compose.material.icons.filled.Warning
import I5.e6_2
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.automirrored.filled.Forward
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.Pause
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.leadforms.LeadForm
import app.albetro.feature.lucro.ResumoDoFiltro
import app.albetro.feature.marketing.CampaignIntel
import app.albetro.feature.marketing.MarketingCampaign
import app.albetro.feature.payments.GatewayNaTela
import app.albetro.feature.payments.OpcaoDoCampo
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.wmsdashboard.FulfillmentStats
import board.BoardActions
import board.BoardField
import board.BoardSlots
import board.BoardState
import app.checklist.ui.BoardViewMode
import board.BoardViewModel
import board.ColumnMoves
import board.MoveDownIcon
import board.MoveUpIcon
import com.google.protobuf.M1_2
import common.Numbers
import common.ProfitWidgets
import components.CampaignSheetParts
import components.CampaignStatus
import components.DealLabels
import components.ErrorBanners
import components.IntelCards
import components.ListPickers
import components.Money
import components.ProfitScreens
import components.PromptCards
import components.StageLabels
import components.SummaryCards
import components.WmsCards
import feed.FeedState
import feed.FeedViewModel
import feed.ToggleActions
import fulfillment.FulfillmentState
import fulfillment.FulfillmentViewModel
import fulfillment.StatTile
import g0.o0_2
import g0.t0_2
import g0.w0
import insights.InsightsViewModel
import java.util.Locale
import lists.FeedListContent
import lists.PickerState
import lists.PickerViewModel
import paymentsettings.ChallengeMethod
import paymentsettings.PaymentSettingsState
import paymentsettings.PaymentSettingsViewModel
import paymentsettings.SaveActions
import paymentsui.OptionRows
import profit.FilterTileDetails
import profit.ProfitFormat
import profit.ProfitState
import profit.ProfitViewModel
import screens.CampaignAction
import screens.CampaignActionClicks
import screens.ChannelCallbacks
import screens.ChannelsState
import screens.ChannelsViewModel
import screens.ErrorHostActions
import screens.ErrorHostViewModel
import screens.ExamplesPanel
import screens.ExamplesPanelActions
import screens.HintsPanel
import screens.HintsPanelActions
import screens.IntegrationsState
import screens.IntelState
import screens.IntelViewModel
import screens.LoadMoreEffect
import screens.PagedListViewModel
import screens.PreviewModel
import screens.PreviewState
import screens.PromptDetails
import screens.PromptPanel
import screens.PromptPanelActions
import screens.SuggestionsPanel
import screens.SuggestionsPanelActions
import summary.SummaryActions
import summary.SummaryState
import summary.SummaryViewModel
import app.albetro.theme.AppColors as BoomColors
import app.ui.T0_2
import app.ui.d4_2
import app.ui.f1_2
import app.ui.o2_2
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow

/** Composable lambda bodies; [kind] picks which one runs with the captured [first] and [second] values. */
class ScreenBlocks(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Dispatches on kind. Kinds 11 to 13, 15 and 17 to 28 go to private functions below, while the
     * rest run inline. Any kind outside 0 to 28, including negative values, falls to the else
     * branch, which draws the deal card. The four values read first are shared by the inline
     * branches, and p1, p2 and p3 are handed unchanged to the private functions.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val weightScope = w0.a
        val rectangle = V0.K_2.a
        val modifier = O0.n_2.Y
        // empty is compared by identity with each composer.M() result below. A result identical to
        // it makes a branch build and store a new callback, even when composer.i on the view model
        // returns false.
        val empty = C0.l_2.a
        when (kind) {
            0 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                // 0x11 is 17, so the masked value equals 16 only when bit 16 is set and bit 1 is
                // clear. For example, changed 16 gives 16 and can skip if composer.D() is also
                // true, while 17 gives 17 and 0 gives 0, and both of those draw.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val actions = second as LeadFormActions
                    val form = first as LeadForm
                    // The form and its actions reach the inner content only through SlotContents
                    // with selector 0, wrapped by K0.f_2.b under the fixed key -1022523952; 48 and
                    // 1 are the flag arguments passed alongside to H.i_2.a.
                    H.i_2.a(null, K0.f_2.b(-1022523952, SlotContents(form, 0, actions), composer), composer, 48, 1)
                }
            }
            1 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val state = second as C0.e0_2
                    // state.value is read and cast to PickerState three times, so the state must
                    // hold a PickerState. total counts the full list rather than the shown one:
                    // with 5 shown out of 20 in all, the picker gets shown, selected and 20.
                    val shown = (state.value as PickerState).shown
                    val selected = (state.value as PickerState).selected
                    val total = (state.value as PickerState).all.size
                    // composer.W with this key opens before the callback lookup and
                    // composer.q(false) follows right after it, so the pair brackets only the
                    // lookup and not the ListPicker call.
                    composer.W(1727750642)
                    val viewModel = first as PickerViewModel
                    val changedViewModel = composer.i(viewModel)
                    var onSelect = composer.M()
                    // On the first pass composer.M() returns a value identical to empty, so
                    // ValueCallbacks(1, viewModel) is built and passed to composer.g0. Later
                    // passes keep the value read back unless composer.i(viewModel) returns true.
                    if (changedViewModel || onSelect === empty) {
                        onSelect = ValueCallbacks(1, viewModel)
                        composer.g0(onSelect)
                    }
                    composer.q(false)
                    // The stored callback is cast to (Any?) -> Unit, so ValueCallbacks with
                    // selector 1 must be usable as that function type or this cast throws.
                    ListPickers.ListPicker(shown, selected, total, onSelect as (Any?) -> Unit, composer, 0)
                }
            }
            2 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-350659573)
                    // Unlike kind 1, the view model sits in second and the state in first, so
                    // callers of kind 2 pass them in the reverse order.
                    val viewModel = second as SummaryViewModel
                    val changedViewModel = composer.i(viewModel)
                    var onClick = composer.M()
                    if (changedViewModel || onClick === empty) {
                        // Selector 4 picks which SummaryActions behaviour the click runs; the
                        // callback is rebuilt under the same rule as in kind 1.
                        onClick = SummaryActions(viewModel, 4)
                        composer.g0(onClick)
                    }
                    composer.q(false)
                    SummaryCards.SummaryCard(first as SummaryState, onClick as () -> Unit, composer, 0)
                }
            }
            3 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val pendingIcon = Icons.Filled.Inventory2
                    val pendingColor = BoomColors.info
                    // stats may be null. The pending, shipped, picking and packing tiles then show
                    // "0", because each count falls back to 0 before toString.
                    val stats = first as FulfillmentStats?
                    val pendingText = (stats?.pending ?: 0).toString()
                    val overdue = stats?.overdue ?: 0
                    // With overdue 3 the extra line reads "3 atrasados". Zero, a negative value or
                    // a missing stats object gives null instead.
                    val overdueText = if (overdue > 0) "$overdue atrasados" else null
                    val danger = BoomColors.danger
                    // The pending tile uses the six-argument StatTile with icon first, an overdue
                    // line and the danger colour. The other tiles use the four-argument form with
                    // colour first.
                    val pendingTile = StatTile(pendingIcon, pendingColor, pendingText, "Pendentes", overdueText, danger)
                    val shippedIcon = Icons.Filled.LocalShipping
                    val shippedColor = BoomColors.success
                    val shippedText = (stats?.todayShipped ?: 0).toString()
                    val shippedTile = StatTile(shippedColor, shippedIcon, shippedText, "Expedidos hoje")
                    val pickingIcon = Icons.Filled.Inventory
                    val pickingColor = BoomColors.accent
                    val pickingText = (stats?.picking ?: 0).toString()
                    val pickingTile = StatTile(pickingColor, pickingIcon, pickingText, "Em picking")
                    val packingIcon = Icons.Filled.Inventory2
                    val packingColor = BoomColors.warning
                    val packingText = (stats?.packing ?: 0).toString()
                    val packingTile = StatTile(packingColor, packingIcon, packingText, "Em packing")
                    val lowStockIcon = Icons.Filled.Warning
                    // The low-stock and returns tiles read second's FulfillmentState rather than
                    // stats. When absent they show a placeholder instead of "0".
                    val state = second as C0.e0_2
                    val lowStockCount = (state.value as FulfillmentState).lowStockCount
                    // A count of null, 0 or below gives textSecondary, and any positive count
                    // gives danger; for example, 2 shows in the danger colour.
                    val lowStockColor = if ((lowStockCount ?: 0) <= 0) BoomColors.textSecondary else danger
                    // Only null becomes the placeholder. A count of 0 still shows "0", drawn in
                    // textSecondary by the rule above.
                    val lowStockText = (state.value as FulfillmentState).lowStockCount?.toString() ?: "\u2014"
                    val lowStockTile = StatTile(lowStockColor, lowStockIcon, lowStockText, "Baixo estoque")
                    val returnsIcon = Icons.AutoMirrored.Filled.AssignmentReturn
                    val returnsColor = BoomColors.highlight
                    val returns = (state.value as FulfillmentState).returns
                    // The text is the size of the returns list, so four entries give "4", an empty
                    // list gives "0" and a null list gives the placeholder.
                    val returnsText = returns?.size?.toString() ?: "\u2014"
                    val returnsTile = StatTile(returnsColor, returnsIcon, returnsText, "Devolucoes")
                    // List order fixes the grid. chunked(2) yields pending with shipped, picking
                    // with packing, and low stock with returns.
                    val tiles = listOf(pendingTile, shippedTile, pickingTile, packingTile, lowStockTile, returnsTile)
                    val gap = 10f
                    // The 10f gap goes through g0.n_2.h into the column policy with flag 6. Each
                    // row below reuses the same gap for its own policy.
                    val columnPolicy = g0.z_2.a(g0.n_2.h(gap), O0.b_2.l0, composer, 6)
                    // Hash, locals and the materialized modifier are read before composer.a0().
                    // Every block in this file follows the same order: a0, then m(factory) or j0,
                    // then the policy and locals setters, the hash check and the modifier setter.
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = O0.a_2.d(composer, modifier)
                    val factory = m1.j_2.b
                    composer.a0()
                    // composer.O chooses between composer.m(factory) and composer.j0(). The same
                    // two-way choice recurs for every row, cell and card block below.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, columnPolicy, m1.j_2.f)
                    C0.d_2.Y(composer, columnLocals, m1.j_2.e)
                    val setHash = m1.j_2.g
                    // Y2.b_2.w runs with the hash when composer.O is true or when composer.M()
                    // differs from the hash read before a0.
                    if (composer.O || composer.M() != columnHash) {
                        Y2.b_2.w(columnHash, composer, columnHash, setHash)
                    }
                    C0.d_2.Y(composer, columnMaterialized, m1.j_2.d)
                    // This group key opens before the row loop and is closed by composer.q(false)
                    // after it. The composer.q(true) that follows closes the column block opened
                    // by a0.
                    composer.W(324411672)
                    // Two tiles per row; a lone tile gets a spacer so it keeps half the width.
                    for (row in tiles.chunked(2)) {
                        // Each row repeats the block sequence with a t0_2.b policy built from the
                        // same 10f gap and O0.b_2.i0.
                        val rowPolicy = t0_2.b(g0.n_2.h(gap), O0.b_2.i0, composer, 6)
                        val rowHash = composer.P
                        val rowLocals = composer.n()
                        val rowMaterialized = O0.a_2.d(composer, modifier)
                        composer.a0()
                        if (composer.O) {
                            composer.m(factory)
                        } else {
                            composer.j0()
                        }
                        C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
                        C0.d_2.Y(composer, rowLocals, m1.j_2.e)
                        if (composer.O || composer.M() != rowHash) {
                            Y2.b_2.w(rowHash, composer, rowHash, setHash)
                        }
                        C0.d_2.Y(composer, rowMaterialized, m1.j_2.d)
                        // This group wraps only the tile loop and is closed by the
                        // composer.q(false) right after it. The optional spacer gets its own
                        // group.
                        composer.W(1562041899)
                        for (tile in row) {
                            // Every cell gets weightScope.b(modifier, 1.0f, true), the same call
                            // the lone-tile spacer uses. The two therefore receive identical
                            // arguments.
                            val cellModifier = weightScope.b(modifier, 1.0f, true)
                            val cellPolicy = g0.s_2.e(O0.b_2.Y, false)
                            val cellHash = composer.P
                            val cellLocals = composer.n()
                            val cellMaterialized = O0.a_2.d(composer, cellModifier)
                            composer.a0()
                            if (composer.O) {
                                composer.m(factory)
                            } else {
                                composer.j0()
                            }
                            C0.d_2.Y(composer, cellPolicy, m1.j_2.f)
                            C0.d_2.Y(composer, cellLocals, m1.j_2.e)
                            if (composer.O || composer.M() != cellHash) {
                                Y2.b_2.w(cellHash, composer, cellHash, setHash)
                            }
                            C0.d_2.Y(composer, cellMaterialized, m1.j_2.d)
                            WmsCards.StatCard(tile, composer, 0)
                            // composer.q(true) closes the cell block opened by composer.a0() for
                            // this tile. It runs once per tile, so each row closes one or two
                            // cells.
                            composer.q(true)
                        }
                        composer.q(false)
                        // The spacer group opens and closes on every row, whether or not the
                        // spacer is drawn, so the calls around it stay the same for rows of one or
                        // two tiles.
                        composer.W(1562044481)
                        if (row.size == 1) {
                            g0.f_2.b(composer, weightScope.b(modifier, 1.0f, true))
                        }
                        composer.q(false)
                        // Closes the row block opened at the start of this loop pass, after both
                        // groups inside it are closed.
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.q(true)
                }
            }
            4 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val icon = Icons.Filled.Warning
                    val color = BoomColors.warning
                    val viewModel = first as FulfillmentViewModel
                    val state = second as C0.e0_2
                    // Only the view model and state reach the section body, through SlotContents
                    // selector 4; 3504 is the flag word given to SectionCard.
                    WmsCards.SectionCard(icon, color, "Pedidos atrasados (>72h SLA)",
                        K0.f_2.b(1867013744, SlotContents(viewModel, 4, state), composer), composer, 3504)
                }
            }
            5 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The title is drawn before the paragraph, and the paragraph's text depends
                    // only on the two coverage values.
                    ProfitWidgets.SectionTitle("Como ler estes números", null, composer, 54)
                    // Both coverage values are nullable Ints. For example, 87 becomes "87%", and
                    // null becomes the placeholder inside the sentence.
                    val feeCoverage = first as Int?
                    val feeCoverageText = if (feeCoverage != null) "$feeCoverage%" else "\u2014"
                    val costCoverage = second as Int?
                    val costCoverageText = if (costCoverage != null) "$costCoverage%" else "\u2014"
                    ProfitWidgets.Paragraph(
                        "Taxas reais do marketplace em $feeCoverageText dos pedidos; custo completo em $costCoverageText. Onde a cobertura é parcial, a margem é um piso otimista — cadastre custos e conecte canais com repasse para aumentar a precisão.",
                        composer, 0)
                }
            }
            6 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Here the state holder is in second and the ProfitViewModel in first. The
                    // state's value must be a ProfitState.
                    ProfitScreens.ProfitHeader((second as C0.e0_2).value as ProfitState, first as ProfitViewModel, composer, 0)
                }
            }
            7 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(493071348)
                    val viewModel = second as ProfitViewModel
                    val changedViewModel = composer.i(viewModel)
                    var onRetry = composer.M()
                    if (changedViewModel || onRetry === empty) {
                        // The callback is the bound reference viewModel::recarregar. It is kept
                        // until composer.i(viewModel) returns true or the value read back is
                        // empty.
                        onRetry = viewModel::recarregar
                        composer.g0(onRetry)
                    }
                    composer.q(false)
                    // ErrorState takes the flag word 48 first, then the composer, the message from
                    // first, the button label and the retry callback.
                    ProfitWidgets.ErrorState(48, composer, first as String, "Tentar de novo", onRetry as () -> Unit)
                }
            }
            8 -> {
                // Kind 8 is the only inline branch that reads p1, so it must be invoked with a
                // RowScope receiver or the cast throws.
                val scope = p1 as RowScope
                val composer = p2 as C0.p_2
                var changed = (p3 as Number).toInt()
                // When bits 2 and 4 are both clear, this adds 4 if composer.g(scope) is true and 2
                // otherwise. For example, changed 16 becomes 20 or 18.
                if ((6 and changed) == 0) {
                    changed = changed or (if (composer.g(scope)) 4 else 2)
                }
                // 0x13 is 19, so the test equals 18 only with bits 16 and 2 set and bit 1 clear. A
                // flag word of 18 can skip, and 20 always draws.
                if ((changed and 0x13) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    val filtro = first as ResumoDoFiltro
                    val revenueText = ProfitFormat.money(filtro.revenue, false)
                    val revenueDetails = K0.f_2.b(-338549841, FilterTileDetails(filtro, 0), composer)
                    // Masking with 0xe keeps bits 2, 4 and 8 of the flag word. For example, 20
                    // gives 4, and tileFlags becomes 4 or 0x6030, which is 0x6034.
                    val scopeBits = changed and 0xe
                    val tileFlags = scopeBits or 0x6030
                    // Revenue tiles pass 0L as the colour argument and null for the two optional
                    // arguments; their details slot is FilterTileDetails(filtro, 0).
                    ProfitWidgets.Tile(scope, "Receita do filtro", revenueText, 0L, revenueDetails, null, null, composer, tileFlags, 52)
                    // The margin comes from second as a nullable Double. Its colour comes from
                    // ProfitFormat.tone fed to ProfitWidgets.toneColor, and its details use
                    // SlotContents(margin, 5, filtro).
                    val margin = second as Double?
                    ProfitWidgets.Tile(scope, "Margem pós-taxas", ProfitFormat.money(margin, false),
                        ProfitWidgets.toneColor(ProfitFormat.tone(margin)),
                        K0.f_2.b(1121619352, SlotContents(margin, 5, filtro), composer), null, null, composer, tileFlags, 48)
                    val fees = filtro.fees
                    val shipping = filtro.shipping
                    // The sum exists only when both parts are known. For example, fees 12.5 and
                    // shipping 7.5 give 20.0, while a null fee or a null shipping gives null to
                    // ProfitFormat.money.
                    val feesAndShipping: Double? = if (fees != null && shipping != null) {
                        shipping + fees
                    } else {
                        null
                    }
                    ProfitWidgets.Tile(scope, "Tarifas + frete", ProfitFormat.money(feesAndShipping, false), 0L,
                        K0.f_2.b(-522329417, FilterTileDetails(filtro, 1), composer), null, null, composer, tileFlags, 52)
                    // A null count is shown as 0, so the tile reads Numbers.grouped(0) followed by
                    // " pedidos".
                    val cogsKnownOrders = filtro.cogsKnownOrders
                    // Only this last tile fills the footnote argument. Its flag word adds bit
                    // 0x30000 to the others, giving scopeBits or 0x36030, with 36 as the last
                    // flag.
                    ProfitWidgets.Tile(scope, "Custo completo",
                        Numbers.grouped(cogsKnownOrders ?: 0) + " pedidos", 0L,
                        K0.f_2.b(2128689110, FilterTileDetails(filtro, 2), composer),
                        "a margem líquida só existe onde há custo, tarifa e frete conhecidos",
                        null, composer, scopeBits or 0x36030, 36)
                }
            }
            9 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // This matches kind 7 except that retry binds InsightsViewModel.recarregar;
                    // the message still comes from first.
                    composer.W(723641957)
                    val viewModel = second as InsightsViewModel
                    val changedViewModel = composer.i(viewModel)
                    var onRetry = composer.M()
                    if (changedViewModel || onRetry === empty) {
                        onRetry = viewModel::recarregar
                        composer.g0(onRetry)
                    }
                    composer.q(false)
                    ProfitWidgets.ErrorState(48, composer, first as String, "Tentar de novo", onRetry as () -> Unit)
                }
            }
            10 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Text size 12 and textPrimary are fixed. The background chain passes base
                    // with RoundedCornerShape(12.dp) to D7_2.a and then chipBackground with
                    // rectangle to a_2.b.
                    val fontSize = e6_2.h(12)
                    val color = BoomColors.textPrimary
                    val base = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val radius = 12f
                    val background = androidx.compose.foundation.a_2.b(D7_2.a(base, RoundedCornerShape(radius.dp)), BoomColors.chipBackground, rectangle)
                    composer.W(467639451)
                    val panel = first as HintsPanel
                    val changedPanel = composer.i(panel)
                    var onClick = composer.M()
                    if (changedPanel || onClick === empty) {
                        // Selector 1 of HintsPanelActions is the click behaviour, rebuilt only
                        // when composer.i(panel) returns true or the value read back is empty.
                        onClick = HintsPanelActions(panel, 1)
                        composer.g0(onClick)
                    }
                    composer.q(false)
                    // onClick goes into a_2.f with false, null and 7. The result then goes to
                    // a_2.l, with the 12f radius reused as the first spacing value and 10f as the
                    // second.
                    val chipModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.f(background, false, null, onClick as () -> Unit, 7), radius, 10f)
                    // The chip text is second, which must be a String; chipModifier is passed
                    // straight to d4_2.b instead of to a surrounding block.
                    d4_2.b(second as String, chipModifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3456, 0, 131056)
                }
            }
            // These kinds keep their bodies in private functions taking the same p1, p2 and p3;
            // each function rereads first and second itself.
            11 -> renderTestButton(p1, p2, p3)
            12 -> renderSuggestionChip(p1, p2, p3)
            13 -> renderExampleChip(p1, p2, p3)
            14 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // second's value must be a PreviewState. Only its text reaches Y4_2.e,
                    // together with first as the PreviewModel.
                    val text = ((second as C0.e0_2).value as PreviewState).text
                    Y4_2.e(first as PreviewModel, text, composer, 0)
                }
            }
            15 -> renderCampaignSheet(p1, p2, p3)
            16 -> {
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Only config from first's ChannelsState reaches ChannelSection; changes come
                    // back through ChannelCallbacks(viewModel, 1).
                    val config = (first as ChannelsState).config
                    composer.W(-135422701)
                    val viewModel = second as ChannelsViewModel
                    val changedViewModel = composer.i(viewModel)
                    var onChange = composer.M()
                    if (changedViewModel || onChange === empty) {
                        onChange = ChannelCallbacks(viewModel, 1)
                        composer.g0(onChange)
                    }
                    composer.q(false)
                    CampaignSheetParts.ChannelSection(config, onChange as (Any?) -> Unit, composer, 0)
                }
            }
            17 -> renderActivateButton(p1, p2, p3)
            18 -> renderIntelItem(p1, p2, p3)
            19 -> renderLoadMoreItem(p1, p2, p3)
            20 -> renderErrorItem(p1, p2, p3)
            21 -> renderTextItem(p1, p2, p3)
            22 -> renderContentBlock(p1, p2, p3)
            23 -> renderRefreshableContent(p1, p2, p3)
            24 -> renderTitleWithAction(p1, p2, p3)
            25 -> renderFieldVisibilitySheet(p1, p2, p3)
            26 -> renderOptionList(p1, p2, p3)
            27 -> renderGatewayList(p1, p2, p3)
            28 -> renderSaveButton(p1, p2, p3)
            else -> {
                // The deal card is drawn for every kind outside 0 to 28. first holds a state whose
                // value is a Deal, and second holds the nullable PipelineColumn.
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The card modifier chains fill 1.0f, RoundedCornerShape(16.dp) through
                    // D7_2.a, the surface colour and then a_2.k with 16f. The 16f radius serves as
                    // both corner size and spacing.
                    val base = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val radius = 16f
                    val cardModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(D7_2.a(base, RoundedCornerShape(radius.dp)), BoomColors.surface, rectangle), radius)
                    // dealState.value is cast to Deal again at each use rather than once, so every
                    // read in this branch sees the state's value at the moment of that read.
                    val dealState = first as C0.e0_2
                    val top = g0.n_2.c
                    val start = O0.b_2.l0
                    val cardPolicy = g0.z_2.a(top, start, composer, 0)
                    val cardHash = composer.P
                    val cardLocals = composer.n()
                    val cardMaterialized = O0.a_2.d(composer, cardModifier)
                    val factory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    // setPolicy, setLocals, setHash and setModifier are read once here and reused
                    // by the header, avatar, text, badge and footer blocks below.
                    val setPolicy = m1.j_2.f
                    C0.d_2.Y(composer, cardPolicy, setPolicy)
                    val setLocals = m1.j_2.e
                    C0.d_2.Y(composer, cardLocals, setLocals)
                    val setHash = m1.j_2.g
                    if (composer.O || composer.M() != cardHash) {
                        Y2.b_2.w(cardHash, composer, cardHash, setHash)
                    }
                    val setModifier = m1.j_2.d
                    C0.d_2.Y(composer, cardMaterialized, setModifier)
                    val centerVertically = O0.b_2.j0
                    // The header row uses Arrangement.Start with O0.b_2.j0 and flag 48; the
                    // avatar, spacer and text column are placed inside it.
                    val headerPolicy = t0_2.b(Arrangement.Start, centerVertically, composer, 48)
                    val headerHash = composer.P
                    val headerLocals = composer.n()
                    val headerMaterialized = O0.a_2.d(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, headerPolicy, setPolicy)
                    C0.d_2.Y(composer, headerLocals, setLocals)
                    if (composer.O || composer.M() != headerHash) {
                        Y2.b_2.w(headerHash, composer, headerHash, setHash)
                    }
                    C0.d_2.Y(composer, headerMaterialized, setModifier)
                    // Avatar colour comes from the customer's "#RRGGBB"; anything unparsable falls back to grey.
                    val avatarColor = runCatching {
                        // Only the first six characters after "#" are parsed. For example,
                        // "#1A2B3C" gives red 26, green 43 and blue 60, and "FF112233" gives 255,
                        // 17 and 34. A non-hex pair such as "GG" throws inside runCatching and
                        // yields null.
                        val hex = (dealState.value as Deal).customer?.avatarColor?.removePrefix("#")?.takeIf { it.length >= 6 }
                        if (hex != null) {
                            val red = hex.substring(0, 2).toInt(16)
                            val green = hex.substring(2, 4).toInt(16)
                            V0.t_2(V0.K_2.e(red, green, hex.substring(4, 6).toInt(16)))
                        } else {
                            null
                        }
                    }.getOrNull()
                    // The fallback applies when there is no customer, no colour, fewer than six
                    // characters or a parse failure.
                    val avatarBackground = avatarColor?.a ?: V0.K_2.d(4291282892L)
                    // The avatar modifier is 48f via c_2.m with CircleShape and the chosen
                    // background; its content policy uses O0.b_2.d0.
                    val avatarModifier = androidx.compose.foundation.a_2.b(
                        D7_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 48f), CircleShape), avatarBackground, rectangle)
                    val avatarPolicy = g0.s_2.e(O0.b_2.d0, false)
                    val avatarHash = composer.P
                    val avatarLocals = composer.n()
                    val avatarMaterialized = O0.a_2.d(composer, avatarModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, avatarPolicy, setPolicy)
                    C0.d_2.Y(composer, avatarLocals, setLocals)
                    if (composer.O || composer.M() != avatarHash) {
                        Y2.b_2.w(avatarHash, composer, avatarHash, setHash)
                    }
                    C0.d_2.Y(composer, avatarMaterialized, setModifier)
                    val customer = (dealState.value as Deal).customer
                    // A customer with a null name, or no customer at all, falls back to the deal's
                    // displayTitle.
                    val name = customer?.name ?: (dealState.value as Deal).displayTitle
                    // Words are split on single spaces and only the first two are used. For
                    // example, "ana souza lima" gives "AS", while "Ana  Souza" with two spaces
                    // gives ["Ana", ""] and only "A".
                    val initials = name.split(" ").take(2)
                        .mapNotNull { part -> part.firstOrNull()?.uppercaseChar() }
                        .joinToString("")
                    // An empty name, or one that starts with a space such as " x", leaves no
                    // initials from the first parts, so "#" is drawn instead.
                    val avatarText = if (initials.length == 0) "#" else initials
                    val white = V0.t_2.d
                    val bold = FontWeight.Bold
                    d4_2.b(avatarText, null, white, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        196992, 0, 131034)
                    // Closes the avatar block; the initials are its only child.
                    composer.q(true)
                    val gap = 12f
                    // The 12f gap goes through c_2.q between avatar and text column, and the same
                    // value goes through c_2.g before the deal value further down.
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, gap))
                    // The text column gets weightScope.b(modifier, 1.0f, true), unlike the avatar,
                    // which has the fixed 48f.
                    val textModifier = weightScope.b(modifier, 1.0f, true)
                    val textPolicy = g0.z_2.a(g0.n_2.c, start, composer, 0)
                    val textHash = composer.P
                    val textLocals = composer.n()
                    val textMaterialized = O0.a_2.d(composer, textModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, textPolicy, setPolicy)
                    C0.d_2.Y(composer, textLocals, setLocals)
                    if (composer.O || composer.M() != textHash) {
                        Y2.b_2.w(textHash, composer, textHash, setHash)
                    }
                    C0.d_2.Y(composer, textMaterialized, setModifier)
                    // The header line is displayTitle in bold at size 17; the literal 2 is passed
                    // in two argument slots of d4_2.b.
                    d4_2.b((dealState.value as Deal).displayTitle, null, 0L, e6_2.h(17), null, bold, null, 0L, null, null, 0L, 2,
                        false, 2, 0, null, null, composer, 199680, 3120, 120790)
                    val subtitleCustomer = (dealState.value as Deal).customer
                    var customerName = subtitleCustomer?.name
                    // The subtitle is dropped when the customer name is null, blank or equal to
                    // the deal's title. For example, a deal titled "Maria" for customer "Maria"
                    // shows no second line. The comparison uses title, not displayTitle.
                    if (customerName == null || customerName.isBlank() || customerName == (dealState.value as Deal).title) {
                        customerName = null
                    }
                    composer.W(-496718382)
                    if (customerName != null) {
                        d4_2.b(customerName, null, BoomColors.textSecondary, e6_2.h(13), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3456, 0, 131058)
                    }
                    // The score is read through B1.s_2.g with dealState instead of through
                    // dealState.value directly.
                    val score = (B1.s_2.g(composer, false, true, dealState) as Deal).score
                    composer.W(-624323457)
                    // The badge exists only for a non-null score; its text is score.toInt() in
                    // warning colour at size 12, bold.
                    if (score != null) {
                        val scoreValue = score.toInt()
                        // The badge modifier wraps modifier in CircleShape with badgeBackground
                        // and then a_2.l with 8f and 3f.
                        val badgeModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.b(D7_2.a(modifier, CircleShape), BoomColors.badgeBackground, rectangle), 8f, 3f)
                        val badgePolicy = g0.s_2.e(O0.b_2.Y, false)
                        val badgeHash = composer.P
                        val badgeLocals = composer.n()
                        val badgeMaterialized = O0.a_2.d(composer, badgeModifier)
                        composer.a0()
                        if (composer.O) {
                            composer.m(factory)
                        } else {
                            composer.j0()
                        }
                        C0.d_2.Y(composer, badgePolicy, setPolicy)
                        C0.d_2.Y(composer, badgeLocals, setLocals)
                        if (composer.O || composer.M() != badgeHash) {
                            Y2.b_2.w(badgeHash, composer, badgeHash, setHash)
                        }
                        C0.d_2.Y(composer, badgeMaterialized, setModifier)
                        d4_2.b(scoreValue.toString(), null, BoomColors.warning, e6_2.h(12), null, bold, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 200064, 0, 131026)
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.q(true)
                    composer.W(-2069591425)
                    val dealValue = (dealState.value as Deal).value
                    // A null value counts as 0.0, so null, zero and negative values show neither
                    // the gap nor the amount. Money.format still receives the raw nullable value.
                    if ((dealValue ?: 0.0) > 0.0) {
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, gap))
                        val valueText = Money.format((dealState.value as Deal).value)
                        d4_2.b(valueText, null, BoomColors.success, e6_2.h(22), null, bold, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 200064, 0, 131026)
                    }
                    composer.q(false)
                    // A fixed 6f gap through c_2.g separates the header part from the footer row.
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 6f))
                    val footerPolicy = t0_2.b(Arrangement.Start, O0.b_2.i0, composer, 0)
                    val footerHash = composer.P
                    val footerLocals = composer.n()
                    val footerMaterialized = O0.a_2.d(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, footerPolicy, setPolicy)
                    C0.d_2.Y(composer, footerLocals, setLocals)
                    if (composer.O || composer.M() != footerHash) {
                        Y2.b_2.w(footerHash, composer, footerHash, setHash)
                    }
                    C0.d_2.Y(composer, footerMaterialized, setModifier)
                    composer.W(-624299724)
                    // A null column leaves out the "Estágio" label, while the owner part below
                    // still runs.
                    val column = second as PipelineColumn?
                    if (column != null) {
                        DealLabels.LabeledValue("Estágio", column.title, composer, 6)
                    }
                    composer.q(false)
                    var ownerName = (dealState.value as Deal).ownerName
                    // A blank owner name is treated like a missing one.
                    if (ownerName == null || ownerName.isBlank()) {
                        ownerName = null
                    }
                    composer.W(-624296123)
                    if (ownerName != null) {
                        // The 8f spacer sits inside the owner branch, so it is drawn before "Dono"
                        // even when no stage label precedes it.
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                        DealLabels.LabeledValue("Dono", ownerName, composer, 6)
                    }
                    // t0.a_2.b with false, true and true is the final call after the footer
                    // content.
                    t0.a_2.b(composer, false, true, true)
                }
            }
        }
    }

    /**
     * Shows either the o2_2.a result or a Circle icon, followed by "Testar". The choice depends on
     * whether first's testingId equals the id held in second.
     */
    private fun renderTestButton(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            // second is cast to a non-null String. A null testingId therefore never matches, and
            // the icon branch runs.
            val testing = (first as IntegrationsState).testingId == (second as String)
            val modifier = O0.n_2.Y
            if (testing) {
                // Each branch has its own group key and closes it with composer.q(false) before
                // the shared "Testar" text.
                composer.W(708006623)
                o2_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 12f), BoomColors.accent, 2f, 0L, 0, composer, 438, 24)
                composer.q(false)
            } else {
                composer.W(708152540)
                // The Circle icon is passed with a null description at 12f, the same size given to
                // o2_2.a in the other branch.
                T0_2.a(Icons.Filled.Circle, null, androidx.compose.foundation.layout.c_2.m(modifier, 12f), 0L, composer, 432, 8)
                composer.q(false)
            }
            // The fourth argument comes from M1_2.d(modifier, 4f, composer, 12).
            d4_2.b("Testar", null, 0L, M1_2.d(modifier, 4f, composer, 12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 3078, 0, 131062)
        }
    }

    /**
     * Like kind 10, the chip is built from SuggestionsPanel with SuggestionsPanelActions(panel,
     * 1). Here the text sits inside a block whose modifier is chipModifier, instead of taking the
     * modifier itself.
     */
    private fun renderSuggestionChip(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val base = androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f)
            val radius = 12f
            val background = androidx.compose.foundation.a_2.b(D7_2.a(base, RoundedCornerShape(radius.dp)), BoomColors.chipBackground, V0.K_2.a)
            composer.W(1754587167)
            val panel = first as SuggestionsPanel
            val changedPanel = composer.i(panel)
            var onClick = composer.M()
            // The click is rebuilt when composer.i(panel) returns true or the value read back is
            // the empty marker; the same marker is read here directly as C0.l_2.a.
            if (changedPanel || onClick === C0.l_2.a) {
                onClick = SuggestionsPanelActions(panel, 1)
                composer.g0(onClick)
            }
            composer.q(false)
            val chipModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.f(background, false, null, onClick as () -> Unit, 7), radius, 10f)
            // The block policy is t0_2.b with Arrangement.Start and O0.b_2.i0, and it is built
            // after chipModifier so the click is part of the block's modifier.
            val rowPolicy = t0_2.b(Arrangement.Start, O0.b_2.i0, composer, 0)
            val hash = composer.P
            val locals = composer.n()
            val materialized = O0.a_2.d(composer, chipModifier)
            val factory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
            C0.d_2.Y(composer, locals, m1.j_2.e)
            val setHash = m1.j_2.g
            if (composer.O || composer.M() != hash) {
                Y2.b_2.w(hash, composer, hash, setHash)
            }
            C0.d_2.Y(composer, materialized, m1.j_2.d)
            val fontSize = e6_2.h(12)
            val color = BoomColors.textPrimary
            // The text gets a null modifier because chipModifier is already on the enclosing
            // block; its flags differ from kind 10's only in the last value, 131058.
            d4_2.b(second as String, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3456, 0, 131058)
            composer.q(true)
        }
    }

    /**
     * This chip differs from renderSuggestionChip only in the panel type, the action class and the
     * group key. The two stay in step only if both are edited together.
     */
    private fun renderExampleChip(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val base = androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f)
            val radius = 12f
            val background = androidx.compose.foundation.a_2.b(D7_2.a(base, RoundedCornerShape(radius.dp)), BoomColors.chipBackground, V0.K_2.a)
            composer.W(697349347)
            val panel = first as ExamplesPanel
            val changedPanel = composer.i(panel)
            var onClick = composer.M()
            if (changedPanel || onClick === C0.l_2.a) {
                // Selector 1 of ExamplesPanelActions runs on click.
                onClick = ExamplesPanelActions(panel, 1)
                composer.g0(onClick)
            }
            composer.q(false)
            val chipModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.f(background, false, null, onClick as () -> Unit, 7), radius, 10f)
            val rowPolicy = t0_2.b(Arrangement.Start, O0.b_2.i0, composer, 0)
            val hash = composer.P
            val locals = composer.n()
            val materialized = O0.a_2.d(composer, chipModifier)
            val factory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
            C0.d_2.Y(composer, locals, m1.j_2.e)
            val setHash = m1.j_2.g
            if (composer.O || composer.M() != hash) {
                Y2.b_2.w(hash, composer, hash, setHash)
            }
            C0.d_2.Y(composer, materialized, m1.j_2.d)
            val fontSize = e6_2.h(12)
            val color = BoomColors.textPrimary
            d4_2.b(second as String, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3456, 0, 131058)
            composer.q(true)
        }
    }

    /**
     * The sheet always shows the IDENTIFICAÇÃO card. It adds AUDIÊNCIA when estimatedAudience is
     * set, MENSAGEM when previewMessage is non-empty and AÇÕES when the status maps to an action.
     * first is the MarketingCampaign and second the action handler.
     */
    private fun renderCampaignSheet(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = O0.n_2.Y
            // The sheet modifier chains fill 1.0f, a_2.m with 16f and mask 2, then a_2.o with 32f
            // in its fourth float and mask 7.
            val sheetModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16f, 0.0f, 2),
                0.0f, 0.0f, 0.0f, 32f, 7)
            // 14f serves as the section spacing, the corner radius of every card and the first
            // spacing value of the status row.
            val radius = 14f
            val spacing = g0.n_2.h(radius)
            val start = O0.b_2.l0
            val sheetPolicy = g0.z_2.a(spacing, start, composer, 6)
            val sheetHash = composer.P
            val sheetLocals = composer.n()
            val sheetMaterialized = O0.a_2.d(composer, sheetModifier)
            val factory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            val setPolicy = m1.j_2.f
            C0.d_2.Y(composer, sheetPolicy, setPolicy)
            val setLocals = m1.j_2.e
            C0.d_2.Y(composer, sheetLocals, setLocals)
            val setHash = m1.j_2.g
            if (composer.O || composer.M() != sheetHash) {
                Y2.b_2.w(sheetHash, composer, sheetHash, setHash)
            }
            val setModifier = m1.j_2.d
            C0.d_2.Y(composer, sheetMaterialized, setModifier)
            CampaignSheetParts.SectionHeader("IDENTIFICAÇÃO", composer, 6)
            // cardModifier only has the corner shape. The info card adds surface and rectangle
            // through a_2.b, and the later cards rebuild the same chain themselves.
            val cardModifier = D7_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), RoundedCornerShape(radius.dp))
            val surface = BoomColors.surface
            val rectangle = V0.K_2.a
            val infoModifier = androidx.compose.foundation.a_2.b(cardModifier, surface, rectangle)
            val top = g0.n_2.c
            val infoPolicy = g0.z_2.a(top, start, composer, 0)
            val infoHash = composer.P
            val infoLocals = composer.n()
            val infoMaterialized = O0.a_2.d(composer, infoModifier)
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, infoPolicy, setPolicy)
            C0.d_2.Y(composer, infoLocals, setLocals)
            if (composer.O || composer.M() != infoHash) {
                Y2.b_2.w(infoHash, composer, infoHash, setHash)
            }
            C0.d_2.Y(composer, infoMaterialized, setModifier)
            val campaign = first as MarketingCampaign
            // The four rows Nome, Tipo, Canal and Status have f1_2.g with the divider colour
            // between them: three separators in all, none after the last row.
            CampaignSheetParts.InfoRow("Nome", campaign.name, composer, 6)
            val divider = BoomColors.divider
            f1_2.g(null, 0.0f, divider, composer, 384, 3)
            val type = campaign.type
            // Only the exact value "sequence" gives "Jornada"; anything else, including "Sequence"
            // or an empty string, shows "Broadcast".
            CampaignSheetParts.InfoRow("Tipo", if (type == "sequence") "Jornada" else "Broadcast", composer, 6)
            f1_2.g(null, 0.0f, divider, composer, 384, 3)
            var channel = campaign.channel
            // The first character is uppercased with Locale.ROOT and the rest is kept, so
            // "whatsapp" becomes "Whatsapp". An empty channel skips the substring calls and stays
            // empty.
            if (channel.length > 0) {
                channel = channel.substring(0, 1).uppercase(Locale.ROOT) + channel.substring(1)
            }
            CampaignSheetParts.InfoRow("Canal", channel, composer, 6)
            f1_2.g(null, 0.0f, divider, composer, 384, 3)
            // The status row spans the width and uses 14f and 11f as its spacing values.
            val statusModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), radius, 11f)
            val centerVertically = O0.b_2.j0
            val statusPolicy = t0_2.b(Arrangement.Start, centerVertically, composer, 48)
            val statusHash = composer.P
            val statusLocals = composer.n()
            val statusMaterialized = O0.a_2.d(composer, statusModifier)
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, statusPolicy, setPolicy)
            C0.d_2.Y(composer, statusLocals, setLocals)
            if (composer.O || composer.M() != statusHash) {
                Y2.b_2.w(statusHash, composer, statusHash, setHash)
            }
            C0.d_2.Y(composer, statusMaterialized, setModifier)
            val rowScope = w0.a
            val labelSize = e6_2.h(14)
            d4_2.b("Status", null, BoomColors.textSecondary, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3462, 0, 131058)
            // g0.f_2.b with rowScope.b(modifier, 1.0f, true) sits between the "Status" label and
            // the badge.
            g0.f_2.b(composer, rowScope.b(modifier, 1.0f, true))
            // Both label and colour come from the raw status string through CampaignStatus,
            // independent of the action mapping below.
            CampaignSheetParts.StatusBadge(CampaignStatus.label(campaign.status), CampaignStatus.color(campaign.status), composer, 0)
            // The first composer.q(true) closes the status row and the second closes the info
            // card, in that order.
            composer.q(true)
            composer.q(true)
            val estimatedAudience = campaign.estimatedAudience
            // This group opens whether or not the audience is present and closes after the if, so
            // the calls around it stay the same for both cases.
            composer.W(237447975)
            if (estimatedAudience != null) {
                // The audience is shown without grouping. For example, 1500 gives "1500 contatos",
                // unlike the Numbers.grouped call used for order counts elsewhere.
                val audience = estimatedAudience.toInt()
                CampaignSheetParts.SectionHeader("AUDIÊNCIA", composer, 6)
                val audienceModifier = androidx.compose.foundation.a_2.b(
                    D7_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), RoundedCornerShape(radius.dp)), surface, rectangle)
                val audiencePolicy = g0.z_2.a(top, start, composer, 0)
                val audienceHash = composer.P
                val audienceLocals = composer.n()
                val audienceMaterialized = O0.a_2.d(composer, audienceModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, audiencePolicy, setPolicy)
                C0.d_2.Y(composer, audienceLocals, setLocals)
                if (composer.O || composer.M() != audienceHash) {
                    Y2.b_2.w(audienceHash, composer, audienceHash, setHash)
                }
                C0.d_2.Y(composer, audienceMaterialized, setModifier)
                CampaignSheetParts.InfoRow("Estimativa", "$audience contatos", composer, 6)
                composer.q(true)
            }
            composer.q(false)
            val previewMessage = campaign.previewMessage
            // message stays null for a null or empty preview. A preview of only spaces is kept and
            // shown.
            var message: String? = null
            if (previewMessage != null && previewMessage.length > 0) {
                message = previewMessage
            }
            composer.W(237458945)
            if (message != null) {
                CampaignSheetParts.SectionHeader("MENSAGEM", composer, 6)
                val messageModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(
                        D7_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), RoundedCornerShape(radius.dp)), surface, rectangle),
                    radius)
                val messagePolicy = g0.s_2.e(O0.b_2.Y, false)
                val messageHash = composer.P
                val messageLocals = composer.n()
                val messageMaterialized = O0.a_2.d(composer, messageModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, messagePolicy, setPolicy)
                C0.d_2.Y(composer, messageLocals, setLocals)
                if (composer.O || composer.M() != messageHash) {
                    Y2.b_2.w(messageHash, composer, messageHash, setHash)
                }
                C0.d_2.Y(composer, messageMaterialized, setModifier)
                val messageSize = e6_2.h(14)
                d4_2.b(message, null, BoomColors.textPrimary, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3456, 0, 131058)
                composer.q(true)
            }
            composer.q(false)
            val status = campaign.status
            // Which actions a campaign offers depends on its status.
            val actions = buildList {
                // Each status matches at most one test, so the list holds at most one action. For
                // example, "draft" gives SEND, "sending" gives PAUSE, and a status such as
                // "finished" gives none.
                if (status == "draft" || status == "scheduled") {
                    add(CampaignAction.SEND)
                }
                if (status == "active" || status == "sending") {
                    add(CampaignAction.PAUSE)
                }
                if (status == "paused") {
                    add(CampaignAction.RESUME)
                }
            }
            composer.W(237471602)
            // The group key opens even for an empty list, so the header and the actions column
            // appear only when an action exists.
            if (!actions.isEmpty()) {
                CampaignSheetParts.SectionHeader("AÇÕES", composer, 6)
                // The actions column spaces its buttons 8f apart through g0.n_2.h.
                val actionsPolicy = g0.z_2.a(g0.n_2.h(8f), start, composer, 6)
                val actionsHash = composer.P
                val actionsLocals = composer.n()
                val actionsMaterialized = O0.a_2.d(composer, modifier)
                composer.a0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, actionsPolicy, setPolicy)
                C0.d_2.Y(composer, actionsLocals, setLocals)
                if (composer.O || composer.M() != actionsHash) {
                    Y2.b_2.w(actionsHash, composer, actionsHash, setHash)
                }
                C0.d_2.Y(composer, actionsMaterialized, setModifier)
                composer.W(-605372317)
                for (action in actions) {
                    val empty = C0.l_2.a
                    // second must be a function taking one argument. Each button's callback wraps
                    // it with the action and a selector 0, 1 or 2.
                    val onAction = second as (Any?) -> Unit
                    when (action) {
                        CampaignAction.SEND -> {
                            composer.W(-1684739867)
                            val icon = Icons.AutoMirrored.Filled.Forward
                            val color = BoomColors.success
                            composer.W(-1684737759)
                            // Kotlin's Boolean or evaluates both sides, so composer.g runs on both
                            // the handler and the action on every pass. Switching to || would skip
                            // the second call whenever the first returns true.
                            val changedAction = composer.g(onAction) or composer.g(action)
                            var onClick = composer.M()
                            if (changedAction || onClick === empty) {
                                onClick = CampaignActionClicks(onAction, action, 0)
                                composer.g0(onClick)
                            }
                            composer.q(false)
                            // ActionButton takes the flag word 390 first, then colour, composer,
                            // icon, label and callback. The PAUSE and RESUME branches repeat this
                            // call with their own icon, colour and label.
                            CampaignSheetParts.ActionButton(390, color, composer, icon, "Disparar agora", onClick as () -> Unit)
                            composer.q(false)
                        }
                        CampaignAction.PAUSE -> {
                            composer.W(-1684735521)
                            val icon = Icons.Filled.Pause
                            val color = BoomColors.warning
                            composer.W(-1684733599)
                            val changedAction = composer.g(onAction) or composer.g(action)
                            var onClick = composer.M()
                            if (changedAction || onClick === empty) {
                                onClick = CampaignActionClicks(onAction, action, 1)
                                composer.g0(onClick)
                            }
                            composer.q(false)
                            CampaignSheetParts.ActionButton(390, color, composer, icon, "Pausar", onClick as () -> Unit)
                            composer.q(false)
                        }
                        CampaignAction.RESUME -> {
                            composer.W(-1684731326)
                            val icon = Icons.Filled.PlayArrow
                            val color = BoomColors.info
                            composer.W(-1684729311)
                            val changedAction = composer.g(onAction) or composer.g(action)
                            var onClick = composer.M()
                            if (changedAction || onClick === empty) {
                                onClick = CampaignActionClicks(onAction, action, 2)
                                composer.g0(onClick)
                            }
                            composer.q(false)
                            CampaignSheetParts.ActionButton(390, color, composer, icon, "Retomar", onClick as () -> Unit)
                            composer.q(false)
                        }
                        else -> throw S2.j_2.d(-1684741499, composer, false)
                    }
                }
                // composer.q(false) closes the group opened before the loop, and composer.q(true)
                // closes the actions column.
                composer.q(false)
                composer.q(true)
            }
            // composer.q(false) closes the actions group, opened even when the list is empty, and
            // composer.q(true) closes the sheet column opened at the top.
            composer.q(false)
            composer.q(true)
        }
    }

    private fun renderActivateButton(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else if ((first as IntelState).activatingId == (second as CampaignIntel).id) {
            composer.W(-984442502)
            o2_2.a(androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 14f), BoomColors.accent, 2f, 0L, 0, composer, 438, 24)
            composer.q(false)
        } else {
            composer.W(-984296554)
            // The label "Ativar" is drawn at size 11, semibold, with no explicit colour.
            val fontSize = e6_2.h(11)
            val semiBold = FontWeight.SemiBold
            d4_2.b("Ativar", null, 0L, fontSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                199686, 0, 131030)
            composer.q(false)
        }
    }

    private fun renderIntelItem(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            // The IntelState comes from second's state holder, while the view model comes from
            // first.
            val state = (second as C0.e0_2).value as IntelState
            composer.W(925860700)
            val viewModel = first as IntelViewModel
            val changedViewModel = composer.i(viewModel)
            var onChange = composer.M()
            if (changedViewModel || onChange === C0.l_2.a) {
                // Selector 11 of ValueCallbacks, unlike kind 1's selector 1, is the change handler
                // given to IntelSection.
                onChange = ValueCallbacks(11, viewModel)
                composer.g0(onChange)
            }
            composer.q(false)
            IntelCards.IntelSection(state, onChange as (Any?) -> Unit, composer, 0)
        }
    }

    private fun renderLoadMoreItem(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            // count is the size of the list in first and is the only value passed with the effect
            // to C0.d_2.g. The list size is therefore what varies between calls with the same view
            // model.
            val count: Int = (first as List<*>).size
            composer.W(-2032328932)
            val viewModel = second as PagedListViewModel
            val changedViewModel = composer.i(viewModel)
            var effect = composer.M()
            if (changedViewModel || effect === C0.l_2.a) {
                // The effect object is LoadMoreEffect(viewModel, null). It is rebuilt only when
                // composer.i(viewModel) returns true or the value read back is empty.
                effect = LoadMoreEffect(viewModel, null)
                composer.g0(effect)
            }
            composer.q(false)
            C0.d_2.g(composer, count, effect as Function2<Any?, Any?, Any?>)
            val modifier = O0.n_2.Y
            // The box fills the width with 1.0f and passes 1.0f to a_2.d; its content policy uses
            // O0.b_2.d0.
            val boxModifier = androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 1.0f)
            val boxPolicy = g0.s_2.e(O0.b_2.d0, false)
            val hash = composer.P
            val locals = composer.n()
            val materialized = O0.a_2.d(composer, boxModifier)
            val factory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, boxPolicy, m1.j_2.f)
            C0.d_2.Y(composer, locals, m1.j_2.e)
            val setHash = m1.j_2.g
            if (composer.O || composer.M() != hash) {
                Y2.b_2.w(hash, composer, hash, setHash)
            }
            C0.d_2.Y(composer, materialized, m1.j_2.d)
            // o2_2.a gets a 20f size, the accent colour and 0.0f as its third argument, where the
            // other calls in this file pass 2f.
            o2_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 20f), BoomColors.accent, 0.0f, 0L, 0, composer, 54, 28)
            composer.q(true)
        }
    }

    private fun renderErrorItem(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            composer.W(355497548)
            val viewModel = second as ErrorHostViewModel
            val changedViewModel = composer.i(viewModel)
            var onRetry = composer.M()
            if (changedViewModel || onRetry === C0.l_2.a) {
                // Selector 5 of ErrorHostActions is the retry. The banner receives first as its
                // message, null, the retry and the flags 0 and 2.
                onRetry = ErrorHostActions(viewModel, 5)
                composer.g0(onRetry)
            }
            composer.q(false)
            ErrorBanners.ErrorBanner(first as String, null, onRetry as () -> Unit, composer, 0, 2)
        }
    }

    /**
     * This is the same chip as kind 10, built from a PromptPanel with PromptPanelActions(panel,
     * 2); the text is in second.
     */
    private fun renderTextItem(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val fontSize = e6_2.h(12)
            val color = BoomColors.textPrimary
            val base = androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f)
            val radius = 12f
            val background = androidx.compose.foundation.a_2.b(D7_2.a(base, RoundedCornerShape(radius.dp)), BoomColors.chipBackground, V0.K_2.a)
            composer.W(1468000475)
            val panel = first as PromptPanel
            val changedPanel = composer.i(panel)
            var onClick = composer.M()
            if (changedPanel || onClick === C0.l_2.a) {
                onClick = PromptPanelActions(panel, 2)
                composer.g0(onClick)
            }
            composer.q(false)
            val chipModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.f(background, false, null, onClick as () -> Unit, 7), radius, 10f)
            d4_2.b(second as String, chipModifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 3456, 0, 131056)
        }
    }

    private fun renderContentBlock(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val panel = second as PromptPanel
            val details = first as PromptDetails
            // The prompt card's content sees only the details and panel, through SlotContents
            // selector 10, under the fixed key 2129474200.
            PromptCards.PromptCard(K0.f_2.b(2129474200, SlotContents(details, 10, panel), composer), composer, 6)
        }
    }

    private fun renderRefreshableContent(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = O0.n_2.Y
            // fill from c_2.c serves as the column modifier here and as the first argument to
            // N6.a_2.a below.
            val fill = androidx.compose.foundation.layout.c_2.c
            val columnPolicy = g0.z_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
            val hash = composer.P
            val locals = composer.n()
            val materialized = O0.a_2.d(composer, fill)
            val factory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, columnPolicy, m1.j_2.f)
            C0.d_2.Y(composer, locals, m1.j_2.e)
            val setHash = m1.j_2.g
            if (composer.O || composer.M() != hash) {
                Y2.b_2.w(hash, composer, hash, setHash)
            }
            C0.d_2.Y(composer, materialized, m1.j_2.d)
            val state = first as C0.e0_2
            // The error line is drawn only for a non-null error, at size 12 in the danger colour
            // with 16f and 6f spacing.
            val error = (state.value as FeedState).error
            composer.W(1976293929)
            if (error != null) {
                val fontSize = e6_2.h(12)
                val color = BoomColors.danger
                d4_2.b(error,
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16f, 6f),
                    color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
            }
            composer.q(false)
            val horizontal = 12f
            val vertical = 8f
            // The padding values are 12f, 8f, 12f and 8f in that order; 8f also goes through
            // g0.n_2.h as the spacing.
            val padding = o0_2(horizontal, vertical, horizontal, vertical)
            val spacing = g0.n_2.h(vertical)
            composer.W(1976310459)
            // The content lambda FeedListContent(state, 10, viewModel) is rebuilt when
            // composer.g(state) or composer.i(viewModel) is true. The non-short-circuit or runs
            // both checks on every pass.
            val changedState = composer.g(state)
            val viewModel = second as FeedViewModel
            val changedAny = changedState or composer.i(viewModel)
            var content = composer.M()
            if (changedAny || content === C0.l_2.a) {
                content = FeedListContent(state, 10, viewModel)
                composer.g0(content)
            }
            composer.q(false)
            // N6.a_2.a receives fill, padding, spacing and the content lambda with flags 24966 and
            // 234; the block is closed by the composer.q(true) after it.
            N6.a_2.a(fill, null, padding, false, spacing, null, null, false, content as (Any?) -> Unit, composer, 24966, 234)
            composer.q(true)
        }
    }

    private fun renderTitleWithAction(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            // The column fills the width, uses 12f spacing and O0.b_2.m0 as alignment with flag
            // 48. It holds the first text and then the action.
            val columnModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0f), 12f)
            val centered = O0.b_2.m0
            val columnPolicy = g0.z_2.a(g0.n_2.c, centered, composer, 48)
            val hash = composer.P
            val locals = composer.n()
            val materialized = O0.a_2.d(composer, columnModifier)
            val factory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, columnPolicy, m1.j_2.f)
            C0.d_2.Y(composer, locals, m1.j_2.e)
            val setHash = m1.j_2.g
            if (composer.O || composer.M() != hash) {
                Y2.b_2.w(hash, composer, hash, setHash)
            }
            C0.d_2.Y(composer, materialized, m1.j_2.d)
            val fontSize = e6_2.h(12)
            val color = BoomColors.textSecondary
            // first must be a String; it is drawn at size 12 in textSecondary.
            d4_2.b(first as String, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3456, 0, 131058)
            composer.W(-1572695780)
            val viewModel = second as BoardViewModel
            val changedViewModel = composer.i(viewModel)
            var onClick = composer.M()
            if (changedViewModel || onClick === C0.l_2.a) {
                // Selector 9 of BoardActions is the action's click. The action's content is
                // BoardSlots.actionLabel with flag 805306368.
                onClick = BoardActions(viewModel, 9)
                composer.g0(onClick)
            }
            composer.q(false)
            f1_2.m(onClick as () -> Unit, null, false, null, null, null, null, null, null, BoardSlots.actionLabel, composer,
                805306368, 510)
            composer.q(true)
        }
    }

    /**
     * The condition is written inverted: the body runs when the skip test fails and composer.Q()
     * sits in the final else. first is the BoardState and second the BoardViewModel.
     */
    private fun renderFieldVisibilitySheet(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) != 16 || !composer.D()) {
            val modifier = O0.n_2.Y
            val sheetModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16f, 0.0f, 2),
                0.0f, 0.0f, 0.0f, 24f, 7)
            // 4f serves as the column spacing, the first spacing value of each field row and the
            // height of the gap after each reorder row.
            val gap = 4f
            val sheetPolicy = g0.z_2.a(g0.n_2.h(gap), O0.b_2.l0, composer, 6)
            val sheetHash = composer.P
            val sheetLocals = composer.n()
            val sheetMaterialized = O0.a_2.d(composer, sheetModifier)
            val factory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            C0.d_2.Y(composer, sheetPolicy, m1.j_2.f)
            C0.d_2.Y(composer, sheetLocals, m1.j_2.e)
            val setHash = m1.j_2.g
            if (composer.O || composer.M() != sheetHash) {
                Y2.b_2.w(sheetHash, composer, sheetHash, setHash)
            }
            C0.d_2.Y(composer, sheetMaterialized, m1.j_2.d)
            val headingSize = e6_2.h(13)
            val bold = FontWeight.Bold
            val headingColor = BoomColors.textSecondary
            val headingPadding = 6f
            // The heading "Campos visíveis" is bold at size 13 in textSecondary, with 6f passed to
            // a_2.m with mask 1.
            d4_2.b("Campos visíveis", androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, headingPadding, 1), headingColor,
                headingSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024)
            composer.W(-716632620)
            val rowScope = w0.a
            val centerVertically = O0.b_2.j0
            val empty = C0.l_2.a
            val viewModel = second as BoardViewModel
            val state = first as BoardState
            // One row is drawn for every entry of BoardField.all in its order, whether the field
            // is visible or not; only the check mark depends on visibility.
            for (field in BoardField.all) {
                val rowBase = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val rowRadius = 10f
                val clipped = D7_2.a(rowBase, RoundedCornerShape(rowRadius.dp))
                composer.W(669711141)
                // The toggle is rebuilt when the view model or the field changes. ToggleActions
                // takes selector 12 and the field, so each row's callback is tied to its own
                // field.
                val changedToggle = composer.i(viewModel) or composer.g(field)
                var onToggle = composer.M()
                if (changedToggle || onToggle === empty) {
                    onToggle = ToggleActions(viewModel, 12, field)
                    composer.g0(onToggle)
                }
                composer.q(false)
                // The row modifier passes the clipped base and onToggle into a_2.f, then a_2.l
                // with 4f and 10f, so the whole row carries the toggle.
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.f(clipped, false, null, onToggle as () -> Unit, 7), gap, rowRadius)
                val rowPolicy = t0_2.b(Arrangement.Start, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = O0.a_2.d(composer, rowModifier)
                val rowFactory = m1.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(rowFactory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
                C0.d_2.Y(composer, rowLocals, m1.j_2.e)
                val setRowHash = m1.j_2.g
                if (composer.O || composer.M() != rowHash) {
                    Y2.b_2.w(rowHash, composer, rowHash, setRowHash)
                }
                C0.d_2.Y(composer, rowMaterialized, m1.j_2.d)
                val label = field.label
                val labelSize = e6_2.h(14)
                val labelColor = BoomColors.textPrimary
                d4_2.b(label, rowScope.b(modifier, 1.0f, true), labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3456, 0, 131056)
                composer.W(-1984087499)
                // A field in visibleFields gets Icons.Filled.Check with description "Ativo" at 18f
                // in accent; other fields show only their label.
                if (state.visibleFields.contains(field)) {
                    val checkIcon = Icons.Filled.Check
                    val accent = BoomColors.accent
                    T0_2.a(checkIcon, "Ativo", androidx.compose.foundation.layout.c_2.m(modifier, 18f), accent, composer, 3504, 0)
                }
                composer.q(false)
                composer.q(true)
            }
            composer.q(false)
            composer.W(-716610605)
            // Reordering appears only in Kanban mode with at least two columns. For example, a
            // single-column board or list mode shows no "Reordenar colunas" section.
            if (state.viewMode == BoardViewMode.Kanban && state.columnOrder().size > 1) {
                val reorderSize = e6_2.h(13)
                val reorderWeight = FontWeight.Bold
                val reorderColor = BoomColors.textSecondary
                d4_2.b("Reordenar colunas", androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 12f, 0.0f, headingPadding, 5),
                    reorderColor, reorderSize, null, reorderWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200118, 0, 131024)
                // columnOrder() is called a second time here; the loop and both move-button checks
                // use this second result.
                val columns = state.columnOrder()
                for ((index, column) in columns.withIndex()) {
                    val rowBase = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val rowRadius = 10f
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(D7_2.a(rowBase, RoundedCornerShape(rowRadius.dp)), BoomColors.surface, V0.K_2.a),
                        rowRadius, headingPadding)
                    val rowPolicy = t0_2.b(Arrangement.Start, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = O0.a_2.d(composer, rowModifier)
                    val rowFactory = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(rowFactory)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, rowPolicy, m1.j_2.f)
                    C0.d_2.Y(composer, rowLocals, m1.j_2.e)
                    val setRowHash = m1.j_2.g
                    if (composer.O || composer.M() != rowHash) {
                        Y2.b_2.w(rowHash, composer, rowHash, setRowHash)
                    }
                    C0.d_2.Y(composer, rowMaterialized, m1.j_2.d)
                    // Each row's title comes from StageLabels.label(column), and the row
                    // background is the surface colour.
                    val title = StageLabels.label(column)
                    val titleSize = e6_2.h(14)
                    val titleColor = BoomColors.textPrimary
                    d4_2.b(title, rowScope.b(modifier, 1.0f, true), titleColor, titleSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3456, 0, 131056)
                    // For three columns, index 0 gets canMoveUp false and canMoveDown true, index
                    // 1 gets both true, and index 2 gets up true and down false. Each flag goes as
                    // the third argument to f1_2.h.
                    val canMoveUp = index > 0
                    val buttonSize = 32f
                    val upModifier = androidx.compose.foundation.layout.c_2.m(modifier, buttonSize)
                    composer.W(-1984053102)
                    val changedUp = composer.i(viewModel) or composer.g(column)
                    var onMoveUp = composer.M()
                    if (changedUp || onMoveUp === empty) {
                        // Up and down use ColumnMoves selectors 2 and 3 with the same view model
                        // and column, and each is rebuilt when either of those changes.
                        onMoveUp = ColumnMoves(viewModel, column, 2)
                        composer.g0(onMoveUp)
                    }
                    composer.q(false)
                    f1_2.h(onMoveUp as () -> Unit, upModifier, canMoveUp, null, null,
                        K0.f_2.b(655173338, MoveUpIcon(index, 0), composer), composer, 196656, 24)
                    val canMoveDown = index < columns.size - 1
                    val downModifier = androidx.compose.foundation.layout.c_2.m(modifier, buttonSize)
                    composer.W(-1984041773)
                    val changedDown = composer.i(viewModel) or composer.g(column)
                    var onMoveDown = composer.M()
                    if (changedDown || onMoveDown === empty) {
                        onMoveDown = ColumnMoves(viewModel, column, 3)
                        composer.g0(onMoveDown)
                    }
                    composer.q(false)
                    f1_2.h(onMoveDown as () -> Unit, downModifier, canMoveDown, null, null,
                        K0.f_2.b(1914365457, MoveDownIcon(index, columns, 0), composer), composer, 196656, 24)
                    composer.q(true)
                    // composer.q(true) closes the reorder row before this gap, so the 4f spacer
                    // sits between rows in the sheet column and not inside a row.
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, gap))
                }
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.Q()
        }
    }

    private fun renderOptionList(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        // The receiver is the dismiss function. Kinds 26 and 27 are the only private functions
        // that read it, and it must be a () -> Unit.
        val dismiss = receiver as () -> Unit
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        // The same bit rule as kind 8 applies, with composer.i(dismiss) choosing 4 or 2. For
        // example, changed 0 becomes 4 or 2, and flags then decide the 0x13 test.
        val flags = if ((changed and 6) == 0) changed or (if (composer.i(dismiss)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && composer.D()) {
            composer.Q()
        } else {
            // One row is emitted per option in first, in list order; an empty list draws nothing.
            for (campo in first as List<OpcaoDoCampo>) {
                val text = K0.f_2.b(1367883765, OptionRows(2, campo), composer)
                composer.W(936011349)
                val onSelect = second as (Any?) -> Unit
                // The masked test is true when bit 4 is set and bits 2 and 8 are clear. For
                // example, flags 4 or 20 give true and 18 gives false, so the callback is also
                // rebuilt in that case.
                val changedOption = composer.g(onSelect) or composer.g(campo) or ((flags and 0xe) == 4)
                var onClick = composer.M()
                if (changedOption || onClick === C0.l_2.a) {
                    // The click combines onSelect, the option and dismiss under selector 16. The
                    // row text comes separately from OptionRows(2, campo).
                    onClick = ClickCallbacks(onSelect, campo, dismiss, 16)
                    composer.g0(onClick)
                }
                composer.q(false)
                y0.m.b(text, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6, 508)
            }
        }
    }

    private fun renderGatewayList(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val dismiss = receiver as () -> Unit
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        val flags = if ((changed and 6) == 0) changed or (if (composer.i(dismiss)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && composer.D()) {
            composer.Q()
        } else {
            // first is cast to ArrayList, not List, so another list type fails here even if it
            // holds GatewayNaTela items.
            for (tela in first as ArrayList<GatewayNaTela>) {
                val text = K0.f_2.b(-1165635711, OptionRows(3, tela), composer)
                composer.W(-620443902)
                val viewModel = second as PaymentSettingsViewModel
                // The gateway check uses composer.i on both the view model and the item, where the
                // option list uses composer.g; bit 4 of flags adds the same extra trigger.
                val changedGateway = composer.i(viewModel) or composer.i(tela) or ((flags and 0xe) == 4)
                var onClick = composer.M()
                if (changedGateway || onClick === C0.l_2.a) {
                    // Selector 18 of ClickCallbacks ties the view model, the gateway and dismiss
                    // together; the row text comes from OptionRows(3, tela).
                    onClick = ClickCallbacks(viewModel, tela, dismiss, 18)
                    composer.g0(onClick)
                }
                composer.q(false)
                y0.m.b(text, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6, 508)
            }
        }
    }

    private fun renderSaveButton(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as C0.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = O0.n_2.Y
            val base = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val radius = 14f
            val background = androidx.compose.foundation.a_2.b(D7_2.a(base, RoundedCornerShape(radius.dp)), BoomColors.surface, V0.K_2.a)
            val state = second as C0.e0_2
            // Saving disables the click: enabled is passed to a_2.f, and the saving flag also
            // picks the progress branch below.
            val enabled = !(state.value as PaymentSettingsState).saving
            composer.W(-671826781)
            val viewModel = first as PaymentSettingsViewModel
            val changedViewModel = composer.i(viewModel)
            var onSave = composer.M()
            if (changedViewModel || onSave === C0.l_2.a) {
                onSave = SaveActions(viewModel, 1)
                composer.g0(onSave)
            }
            composer.q(false)
            // The modifier passes background and onSave into a_2.f with mask 6, then a_2.m with
            // 0.0f, 14f and mask 1.
            val buttonModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.f(background, enabled, null, onSave as () -> Unit, 6), 0.0f, radius, 1)
            val boxPolicy = g0.s_2.e(O0.b_2.d0, false)
            val boxHash = composer.P
            val boxLocals = composer.n()
            val boxMaterialized = O0.a_2.d(composer, buttonModifier)
            val factory = m1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            val setPolicy = m1.j_2.f
            C0.d_2.Y(composer, boxPolicy, setPolicy)
            val setLocals = m1.j_2.e
            C0.d_2.Y(composer, boxLocals, setLocals)
            val setHash = m1.j_2.g
            if (composer.O || composer.M() != boxHash) {
                Y2.b_2.w(boxHash, composer, boxHash, setHash)
            }
            val setModifier = m1.j_2.d
            C0.d_2.Y(composer, boxMaterialized, setModifier)
            // The branches are checked in order: saving first, then saved. A state with both flags
            // set shows progress, not "Salvo".
            if ((state.value as PaymentSettingsState).saving) {
                composer.W(-372404755)
                o2_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 20f), BoomColors.accent, 2f, 0L, 0, composer, 438, 24)
                composer.q(false)
            } else if ((state.value as PaymentSettingsState).saved) {
                composer.W(1789108877)
                val centerVertically = O0.b_2.j0
                val rowPolicy = t0_2.b(Arrangement.Start, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = O0.a_2.d(composer, modifier)
                composer.a0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.j0()
                }
                C0.d_2.Y(composer, rowPolicy, setPolicy)
                C0.d_2.Y(composer, rowLocals, setLocals)
                if (composer.O || composer.M() != rowHash) {
                    Y2.b_2.w(rowHash, composer, rowHash, setHash)
                }
                // The saved row holds a Check icon at 18f in the success colour, a 6f gap from
                // c_2.q and "Salvo" in semibold.
                C0.d_2.Y(composer, rowMaterialized, setModifier)
                val checkIcon = Icons.Filled.Check
                val success = BoomColors.success
                T0_2.a(checkIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), success, composer, 3504, 0)
                g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6f))
                d4_2.b("Salvo", null, success, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    196998, 0, 131034)
                // composer.q(true) closes the saved row and composer.q(false) closes the branch
                // group.
                composer.q(true)
                composer.q(false)
            } else {
                composer.W(-371788134)
                val challenge = (state.value as PaymentSettingsState).challenge
                val method = challenge?.method
                // The label tells the user how the save will be confirmed.
                val label = when (method) {
                    null -> "Salvar"
                    ChallengeMethod.Password -> "Confirmar senha e salvar"
                    ChallengeMethod.Device -> if ((state.value as PaymentSettingsState).pendingApproval != null) {
                        "Já aprovei no celular — salvar"
                    } else {
                        "Confirmar no celular e salvar"
                    }
                }
                val accent = BoomColors.accent
                val semiBold = FontWeight.SemiBold
                // The label is drawn at size 16, semibold, in the accent colour; composer.q(false)
                // then closes this branch's group.
                d4_2.b(label, null, accent, e6_2.h(16), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200064, 0, 131026)
                composer.q(false)
            }
            // Closes the button block opened by composer.a0(), after whichever of the three
            // branches ran.
            composer.q(true)
        }
    }
}
