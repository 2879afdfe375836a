/*
 * Draws one of many screen fragments with Jetpack Compose, choosing the fragment by caseIndex
 * inside invoke and reading what it needs from three untyped slots, firstArg, secondArg and
 * thirdArg. The secondary constructors only reorder their arguments into those slots, so one class
 * serves call sites that hold their values in different orders. Each render method casts the slots
 * to the types its case expects, so a slot of the wrong class fails with ClassCastException during
 * composition. Several cases pass list or click work to other lambda classes that are built under
 * remember, keyed on the captured values. Cases 9 and 19 need the scope passed to invoke, and
 * every other case ignores it.
 */
package actions

import app.albetro.feature.lucro.MargemPorCanal
import app.albetro.feature.lucro.MargemPorPedido
import app.albetro.feature.lucro.TotaisDoLucro
import app.albetro.feature.marketing.MarketingQueueItem
import app.albetro.feature.marketing.PkItem
import app.albetro.feature.payments.GatewayNaTela
import app.albetro.feature.payments.PaymentsSettings
import app.albetro.feature.brivotra.FulfillmentBatch
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.ponto.Marcacao
import app.albetro.feature.wmscrossdock.WarehouseLocation
import app.albetro.feature.wmsdashboard.FulfillmentStats
import agenda.AgendaViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import board.BoardViewModel
import campaigns.CampaignSingletons
import campaigns.FactReviewViewModel
import campaigns.MarketingQueueState
import campaigns.PublishUiState
import campaigns.PublishViewModel
import campaigns.QueueSubmitLambda
import campaigns.QueueUiState
import campaigns.QueueViewModel
import campaigns.RejectActionLambda
import campaigns.RejectReason
import campaigns.DismissLambda
import campaigns.SceneUiState
import campaigns.SceneViewModel
import catalog.CatalogState
import catalog.CatalogViewModel
import catalog.catalogFilterOptions
import channels.platformLabel
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import common.ChipTone
import common.MetricTile
import common.RowDivider
import common.SecondaryText
import common.StatusChip
import common.WarningText
import common.formatCents
import common.formatDate
import common.toneColor
import components.DestinationOption
import components.DetailContent
import components.IconSection
import components.OutcomeButton
import components.PasswordPrompt
import components.PermissionItem
import components.PublishForm
import components.ReviewForm
import components.SectionCard
import components.SectionTitle
import components.StatusRow
import components.rememberTaskOpener
import components.returnsIcon
import components.stockIcon
import detail.DetailState
import detail.DetailViewModel
import funnel.StageMoveLambda
import gateway.GatewayUiState
import gateway.GatewayViewModel
import gateway.ProofRequest
import icons.promoteIcon
import icons.shippingIcon
import inbox.InboxViewModel
import listing.ListingViewModel
import notifications.NotificationsState
import notifications.NotificationsViewModel
import operations.OperationsState
import operations.OperationsViewModel
import picking.BatchActionLambda
import picking.BatchProgress
import picking.PickingSingletons
import picking.PickingViewModel
import profit.ProfitSingletons
import profit.ProfitState
import profit.ProfitViewModel
import profit.formatMoney
import profit.formatPercent
import profit.profitSign
import settings.PermissionRequestLambda
import tasks.TaskListViewModel
import tasks.TaskNavigator
import theme.AppColors as BoomColors
import timeclock.PunchUiState
import timeclock.TimeclockActionLambda
import timeclock.TimeclockLoaded
import timeclock.TimeclockSingletons
import timeclock.TimeclockViewModel
import timeclock.directionLabel
import timeclock.formatPunchedAt
import timeclock.shortHash
import wms.SheetActionLambda
import wms.WmsSingletons
import wms.WmsViewModel
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

// Body of one composable lambda, picked by caseIndex; the three arguments hold what that body captured.
@Suppress("UNCHECKED_CAST")
class ComposeScreenLambda(
    private val firstArg: Any?,
    private val thirdArg: Any?,
    private val secondArg: Any?,
    private val caseIndex: Int,
) {
    /**
     * Maps state to firstArg, viewModel to secondArg and other to thirdArg. The render methods for
     * the list cases read the slots in exactly this arrangement.
     */
    constructor(state: MutableState<*>, viewModel: ViewModel, other: MutableState<*>, caseIndex: Int) :
        this(state, other, viewModel, caseIndex)

    /**
     * Fixes the case at 7. The stats go to thirdArg, the view model to secondArg and the state to
     * firstArg, which is the layout renderOperationsList casts to.
     */
    constructor(stats: FulfillmentStats?, state: MutableState<*>, viewModel: OperationsViewModel) :
        this(state, stats, viewModel, 7)

    /**
     * Here the leading value lands in secondArg and the two states fill firstArg and thirdArg.
     * Kotlin picks among these overloads by the static argument types, and all of them end in the
     * same primary constructor.
     */
    constructor(value: Any?, state: MutableState<*>, other: MutableState<*>, caseIndex: Int) :
        this(state, other, value, caseIndex)

    /**
     * Puts value in thirdArg, other in secondArg and the state in firstArg. It differs from the
     * previous overload only in where the two untyped values go.
     */
    constructor(value: Any?, other: Any?, state: MutableState<*>, caseIndex: Int) :
        this(state, value, other, caseIndex)

    /**
     * scope is cast only for case 19, which needs a SubcomposeAsyncImageScope, and case 9, which
     * needs a FlowRowScope. A caller passing another type for those cases gets ClassCastException.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        // Any caseIndex outside 0 to 28, negatives included, falls through to renderStateContent
        // instead of failing.
        when (caseIndex) {
            28 -> renderEmployeeHeader()
            27 -> renderMarcacaoCard()
            26 -> renderPipelineResult()
            25 -> renderBatchProgress()
            24 -> renderCatalogMenu()
            23 -> renderCatalogList()
            22 -> renderPasswordPrompt()
            21 -> renderPaymentMethods()
            20 -> renderTaskList()
            19 -> renderImageState(scope as SubcomposeAsyncImageScope)
            18 -> renderPermissaoItem()
            17 -> renderAgendaList()
            16 -> renderRecusaSheet()
            15 -> renderDestinosItem()
            14 -> renderMarketingButton()
            13 -> renderPublishSheet()
            12 -> renderQueueSheet()
            11 -> renderInboxList()
            10 -> renderBoardList()
            9 -> renderReceitaTiles(scope as FlowRowScope)
            8 -> renderOrderMargins()
            7 -> renderOperationsList()
            6 -> renderOperationsCard()
            5 -> renderReturnsSection()
            4 -> renderDetailContent()
            3 -> renderListingList()
            2 -> renderWmsList()
            1 -> renderDropdownLocations()
            0 -> renderActionsList()
            else -> renderStateContent()
        }
    }

    @Composable
    private fun renderActionsList() {
        val state = firstArg as MutableState<*>
        val viewModel = secondArg as ActionsViewModel
        // remember keys only on state and viewModel, so the LazyColumn receives the same content
        // object across recompositions until one of those two identities changes.
        val content = remember(state, viewModel) {
            ListContentLambda(state, viewModel, thirdArg as MutableState<*>, 0)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = content,
        )
    }

    @Composable
    private fun renderDropdownLocations() {
        val selected = firstArg as MutableState<*>
        val expanded = thirdArg as MutableState<*>
        // Built once with no keys, so it keeps the first selected and expanded states it saw. The
        // first menu entry uses it to clear the selection, and it sits ahead of every real
        // location.
        val clearSelection = remember { DismissActionLambda(selected, expanded, 1) }
        DropdownMenuItem(text = WmsSingletons.noLocationLabel, onClick = clearSelection)
        for (location in secondArg as List<WarehouseLocation>) {
            // This remember is called inside a loop, so it is keyed on the location. A different
            // location at the same position then gets a fresh click handler instead of reusing the
            // previous row's one.
            val onClick = remember(location) { ClickActionLambda(2, location, selected, expanded, false) }
            DropdownMenuItem(text = ItemContentLambda(1, location), onClick = onClick)
        }
    }

    @Composable
    private fun renderWmsList() {
        val state = firstArg as MutableState<*>
        val viewModel = secondArg as WmsViewModel
        // Same pattern as the actions list, with ListContentLambda variant 1 and its own spacing.
        // The view model here is the one passed in secondArg.
        val content = remember(state, viewModel) {
            ListContentLambda(state, viewModel, thirdArg as MutableState<*>, 1)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            content = content,
        )
    }

    @Composable
    private fun renderListingList() {
        val state = firstArg as MutableState<*>
        val viewModel = secondArg as ListingViewModel
        // Variant 2 of ListContentLambda. It uses the tighter 8 dp spacing also used by the inbox
        // and task lists.
        val content = remember(state, viewModel) {
            ListContentLambda(state, viewModel, thirdArg as MutableState<*>, 2)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = content,
        )
    }

    @Composable
    private fun renderDetailContent() {
        // Reading .value inside composition subscribes this fragment to the detail state, so any
        // change to it recomposes DetailContent.
        val value = (firstArg as State<DetailState>).value
        // The change handler is remembered without keys. It keeps writing to the MutableState
        // captured on first composition even if thirdArg later holds another one.
        val onChange = remember { ValueChangeLambda(thirdArg as MutableState<*>, 10) }
        DetailContent(value, secondArg as DetailViewModel, onChange)
    }

    @Composable
    private fun renderReturnsSection() {
        val state = firstArg as MutableState<*>
        val viewModel = secondArg as OperationsViewModel
        val list = thirdArg as List<*>
        // The section body is a SectionContentLambda created on every recomposition. It receives
        // the open-returns list with the operations view model and state under variant 2.
        IconSection(
            returnsIcon(),
            BoomColors.warning,
            "Devolucoes abertas",
            SectionContentLambda(list, viewModel, state, 2),
        )
    }

    @Composable
    private fun renderOperationsCard() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                "OPERACAO",
                color = BoomColors.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(BoomColors.surface),
            ) {
                // Every value on this card is read from the state during composition, so the three
                // status rows refresh together when the operations state changes.
                val state = firstArg as State<OperationsState>
                val lowStockCount = state.value.lowStockCount
                // The count is a three-way choice. Null shows lowStockError, or a fixed fallback
                // when that is also null; 0 shows the within-limits text; any other number shows
                // the count, for example 4 gives "4 produtos abaixo do minimo".
                val lowStockText = if (lowStockCount == null) {
                    state.value.lowStockError ?: "Nao foi possivel consultar"
                } else if (lowStockCount == 0) {
                    "Tudo nos limites"
                } else {
                    "${state.value.lowStockCount} produtos abaixo do minimo"
                }
                StatusRow(stockIcon(), BoomColors.danger, "Estoque baixo", lowStockText)

                // A null stats object counts as zero in every stage. For example, pending 3,
                // picking 0 and packing 2 render as "3 pendentes · 0 em picking · 2 em packing",
                // and null stats render all three as 0.
                val stats = thirdArg as FulfillmentStats?
                val pending = stats?.pending ?: 0
                val picking = stats?.picking ?: 0
                val packing = stats?.packing ?: 0
                StatusRow(
                    shippingIcon(),
                    BoomColors.info,
                    "Fila de expedicao",
                    "$pending pendentes · $picking em picking · $packing em packing",
                )

                // A null returns list and an empty one are told apart. Null gets the same fallback
                // text used when the stock count is missing without an error, while empty gets its
                // own message.
                val returns = secondArg as List<*>?
                StatusRow(
                    returnsIcon(),
                    BoomColors.warning,
                    "Devolucoes",
                    when {
                        returns == null -> "Nao foi possivel consultar"
                        returns.isEmpty() -> "Nenhuma devolucao aberta"
                        else -> "${returns.size} abertas"
                    },
                )
            }
        }
    }

    @Composable
    private fun renderOperationsList() {
        val stats = thirdArg as FulfillmentStats?
        val state = firstArg as MutableState<*>
        val viewModel = secondArg as OperationsViewModel
        // The four-argument ListContentLambda constructor takes the variant number first here. The
        // content is rebuilt when the stats object changes as well as when the state or view model
        // changes.
        val content = remember(stats, state, viewModel) { ListContentLambda(5, state, viewModel, stats) }
        LazyColumn(
            modifier = Modifier.fillMaxSize().background(BoomColors.background),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = content,
        )
    }

    @Composable
    private fun renderOrderMargins() {
        val pedido = firstArg as MargemPorPedido
        // Rows come in list order. A divider goes before every row except the first, so n orders
        // produce n − 1 dividers.
        pedido.orders.forEachIndexed { index, order ->
            if (index > 0) {
                RowDivider()
            }
            Row(
                Modifier.fillMaxWidth().padding(vertical = 10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Column(Modifier.weight(1f)) {
                    // A null or blank orderNumber falls back to externalOrderId, so the header
                    // always shows one of the two identifiers.
                    val orderNumber = order.orderNumber?.takeUnless { it.isBlank() } ?: order.externalOrderId
                    Text(
                        "#$orderNumber",
                        color = BoomColors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    val customerName = order.customerName?.takeUnless { it.isBlank() }
                    val platform = platformLabel(order.platform).takeUnless { it.isBlank() }
                    // Customer name, platform label and date are joined with " · " after nulls are
                    // dropped. Blank names and blank platform labels were already turned into
                    // null, so they leave no empty segment.
                    val details = listOfNotNull(customerName, platform, formatDate(order.orderDateAt))
                        .joinToString(" · ")
                    // When every detail is missing, the joined string is empty and the whole
                    // secondary line is skipped rather than drawn blank.
                    if (details.isNotEmpty()) {
                        SecondaryText(details)
                    }
                    Row(
                        Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // The chips mirror the cost text below. A missing fee reconciliation gets
                        // a warning chip, and cost has three states: none, partial (for example 3
                        // of 5 items costed gives "custo parcial 3/5") or complete, which gets no
                        // chip.
                        if (!order.feesKnown) {
                            StatusChip("sem tarifa", ChipTone.ATENCAO)
                        }
                        if (order.cogs == null) {
                            StatusChip("sem custo", ChipTone.NEUTRO)
                        } else if (!order.cogsComplete) {
                            StatusChip("custo parcial ${order.itemsWithCost}/${order.itemsTotal}", ChipTone.ATENCAO)
                        }
                    }
                    val revenue = formatMoney(order.revenue, true)
                    // Fees are shown as money only when the order reports them as known and the
                    // amount is non-null. Otherwise the placeholder text appears in that slot.
                    val fees = if (order.feesKnown && order.fees != null) formatMoney(order.fees, true) else "sem tarifa"
                    val freight = formatMoney(order.sellerFreight, true)
                    // Same three cost states as the chips. A partial cost still shows the summed
                    // amount but appends the costed/total item counts so the figure is not read as
                    // final.
                    val cost = if (order.cogs == null) {
                        "sem custo cadastrado"
                    } else if (!order.cogsComplete) {
                        formatMoney(order.cogs, true) + " · parcial " + order.itemsWithCost + "/" + order.itemsTotal
                    } else {
                        formatMoney(order.cogs, true)
                    }
                    SecondaryText("receita $revenue · tarifa $fees · frete $freight · custo $cost")
                }
                Column(horizontalAlignment = Alignment.End) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The warning sits next to the post-fee margin because, without reconciled
                        // fees, that number leaves fees out and can only overstate the real
                        // margin.
                        if (!order.feesKnown) {
                            WarningText("pedido sem tarifa conciliada — a margem pós-taxas é um teto, não o líquido")
                        }
                        // The colour comes from profitSign of the same margin value, so negative,
                        // zero and positive margins get their tones from toneColor.
                        Text(
                            formatMoney(order.postFeeMargin, true),
                            color = toneColor(profitSign(order.postFeeMargin)),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                    val netMargin = order.netMargin
                    // A non-null net margin is shown with its percentage when netMarginPct exists.
                    // Otherwise the reason is picked in order: missing or partial cost first, then
                    // missing fees, then missing freight, and "incompleta" when all three are
                    // present but no net margin came back.
                    val netText = if (netMargin != null) {
                        val pct = order.netMarginPct?.let { " (" + formatPercent(it) + ")" } ?: ""
                        "líquida " + formatMoney(netMargin, true) + pct
                    } else {
                        val reason = if (order.cogs != null && order.cogsComplete) {
                            if (order.fees == null) {
                                "sem tarifa"
                            } else if (order.sellerFreight == null) {
                                "sem frete"
                            } else {
                                "incompleta"
                            }
                        } else {
                            "sem custo"
                        }
                        "líquida — ($reason)"
                    }
                    SecondaryText(netText)
                }
            }
        }
        val summary = pedido.summary ?: return
        // paging controls only when the filter matches more than one page of 50 orders
        if (summary.orders > 50) {
            // Paging numbers use the 50 also used as the threshold above. For example, offset 50,
            // 50 rows and 120 total give 51–100 with both buttons active, while offset 100 with 20
            // rows gives 101–120 and disables next.
            val state = thirdArg as ProfitState
            val offset = state.offset
            val size = pedido.orders.size
            val total = summary.orders
            // from drops to 0 when the total or the current page is empty, so an empty page reads
            // "0–0" instead of starting at offset + 1.
            val from = if (total > 0 && size > 0) offset + 1 else 0
            // to is capped at the total so a short last page never reports more orders than exist.
            val to = minOf(size + offset, total)
            val hasPrevious = offset > 0
            val hasNext = offset + 50 < total
            RowDivider()
            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SecondaryText("Mostrando $from–$to de $total pedidos")
                Spacer(Modifier.weight(1f))
                val viewModel = secondArg as ProfitViewModel
                // Remembering the bound reference keeps one function instance per view model.
                // Without it a new reference would be created on every recomposition and passed to
                // the button.
                val previous = remember(viewModel) { viewModel::anterior }
                // Both paging buttons are disabled while a page is loading, so repeated taps
                // cannot move the offset twice before data arrives.
                val loading = state.loading
                TextButton(
                    onClick = previous,
                    enabled = hasPrevious && !loading,
                    content = ProfitSingletons.previousLabel,
                )
                val next = remember(viewModel) { viewModel::proxima }
                TextButton(
                    onClick = next,
                    enabled = hasNext && !loading,
                    content = ProfitSingletons.nextLabel,
                )
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun renderReceitaTiles(scope: FlowRowScope) {
        // The totals may be null. Each tile then passes null to formatMoney, so the tiles still
        // render with whatever formatMoney shows for a missing value.
        val totals = firstArg as TotaisDoLucro?
        scope.MetricTile(
            "Receita",
            formatMoney(totals?.revenue, false),
            footnote = "sem dupla contagem: a mesma venda no canal e no ERP conta uma vez",
        )
        // This tile also gets a badge built from the Double in secondArg through ItemContentLambda
        // variant 5, and a colour from the margin's sign.
        scope.MetricTile(
            "Margem estimada",
            formatMoney(totals?.margin, false),
            toneColor(profitSign(totals?.margin)),
            ItemContentLambda(5, secondArg as Double?),
            "receita − taxas do marketplace − frete − custo cadastrado",
        )
        val fees = totals?.fees
        val shipping = totals?.shipping
        // Fees and shipping are added only when both are known. If either is null the sum is null
        // rather than a partial total.
        val feesAndShipping = if (fees != null && shipping != null) shipping + fees else null
        scope.MetricTile("Taxas + frete", formatMoney(feesAndShipping, false))
        val canal = thirdArg as MargemPorCanal
        // GMV is read in cents and formatted with formatCents, unlike the other tiles, which use
        // formatMoney. Its badge is built from the whole channel margin object.
        scope.MetricTile(
            "GMV canônico",
            formatCents(canal.gmv?.totalCents),
            badge = ItemContentLambda(6, canal),
            footnote = "fonte: pedidos canônicos, pela data da venda",
        )
    }

    @Composable
    private fun renderBoardList() {
        val state = firstArg as MutableState<*>
        val viewModel = secondArg as BoardViewModel
        val other = thirdArg as MutableState<*>
        // Unlike the other list cases, the third state is captured once and reused as a remember
        // key, so swapping that state also rebuilds the board content.
        val content = remember(state, viewModel, other) { ListContentLambda(state, viewModel, other, 7) }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = content,
        )
    }

    @Composable
    private fun renderInboxList() {
        val state = firstArg as MutableState<*>
        val viewModel = secondArg as InboxViewModel
        val content = remember(state, viewModel) {
            ListContentLambda(state, viewModel, thirdArg as MutableState<*>, 8)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = content,
        )
    }

    @Composable
    private fun renderQueueSheet() {
        // Only the saving flag is read from the queue state, so other queue changes still
        // recompose this sheet but reach ReviewForm only through that flag.
        val saving = (firstArg as State<QueueUiState>).value.saving
        val viewModel = secondArg as QueueViewModel
        // The submit handler is keyed only on the view model. The MutableState in thirdArg is
        // captured once, when the handler is first created.
        val onSubmit = remember(viewModel) { QueueSubmitLambda(viewModel, thirdArg as MutableState<*>) }
        ReviewForm(null, saving, onSubmit = onSubmit)
    }

    @Composable
    private fun renderPublishSheet() {
        val busy = (firstArg as State<PublishUiState>).value.busy
        val viewModel = secondArg as PublishViewModel
        // SheetActionLambda variant 7 ties the publish confirmation to the view model and to the
        // sheet state taken from thirdArg.
        val onConfirm = remember(viewModel) { SheetActionLambda(viewModel, 7, thirdArg as MutableState<*>) }
        PublishForm(busy, onConfirm)
    }

    @Composable
    private fun renderMarketingButton() {
        val queue = firstArg as MarketingQueueState
        val id = (thirdArg as MarketingQueueItem).id
        // The spinner appears only on the item whose id equals busyItemId, so other items in the
        // same queue keep just their label while one item is being processed.
        if (queue.busyItemId == id) {
            CircularProgressIndicator(
                Modifier.size(14.dp),
                color = BoomColors.surface,
                strokeWidth = 2.dp,
            )
            Spacer(Modifier.width(6.dp))
        }
        Text(secondArg as String, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }

    @Composable
    private fun renderDestinosItem() {
        val icon = promoteIcon()
        val state = firstArg as State<SceneUiState>
        // Null destinos gives a null subtitle from the first branch. When destinos exists but has
        // no anuncio, the count is taken as 0 and the zero-count text is used.
        val destinos = state.value.destinos
        val subtitle = if (destinos == null) {
            null
        } else {
            val anuncios = destinos.anuncio?.anuncios ?: 0
            val ultimoEm = destinos.anuncio?.ultimoEm
            if (anuncios <= 0) {
                "abre o anúncio com esta cena"
            } else {
                // accepts an ISO instant or a local date-time taken as UTC
                val date = ultimoEm?.trim()?.takeIf { it.isNotEmpty() }?.let { text ->
                    val instant = runCatching { Instant.parse(text) }.getOrNull()
                        ?: runCatching { LocalDateTime.parse(text).toInstant(ZoneOffset.UTC) }.getOrNull()
                    instant?.let {
                        // The date is formatted in the device's zone. An instant near midnight UTC
                        // can therefore show the previous or next calendar day.
                        DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(ZoneId.systemDefault()).format(it)
                    }
                }
                // A count of 1 uses the "desde" wording and larger counts use the "último em"
                // wording. In both cases the date part is dropped when parsing produced nothing.
                if (anuncios == 1) {
                    if (date != null) "já em 1 anúncio · desde $date" else "já em 1 anúncio"
                } else if (date != null) {
                    "já em $anuncios anúncios · último em $date"
                } else {
                    "já em $anuncios anúncios"
                }
            }
        } ?: "o boom monta o anúncio com esta cena"
        // A scene with no linked products gets a blocked reason. A pending action of any kind
        // shows the option as loading.
        val blockedReason = if (state.value.linkedProducts().isEmpty()) "precisa de um produto vinculado" else null
        val loading = state.value.pendingAction != null
        val onOpen = thirdArg as Function3<*, *, *, *>
        val viewModel = secondArg as SceneViewModel
        // The click handler captures the state object itself rather than its current value, so it
        // sees the latest scene state when it runs.
        val onClick = remember(state, onOpen, viewModel) { ClickActionLambda(state, onOpen, viewModel, 9) }
        DestinationOption(
            "Impulsionar (anúncio Meta)",
            icon,
            subtitle,
            blockedReason,
            loading = loading,
            onClick = onClick,
        )
    }

    @Composable
    private fun renderRecusaSheet() {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            val item = thirdArg as PkItem
            // The title switches to the plural form when achatado holds more than one entry. For
            // example, 3 entries ask about "estes 3 fatos".
            val size = item.achatado.size
            val title = if (size > 1) "Por que recusar estes $size fatos?" else "Por que recusar?"
            Text(title, color = BoomColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(
                "O servidor exige o motivo — cada um tem um efeito diferente.",
                color = BoomColors.textSecondary,
                fontSize = 12.sp,
            )
            val sheetState = firstArg as MutableState<*>
            val viewModel = secondArg as FactReviewViewModel
            // One full-width button per RejectReason entry, in declaration order. Each handler is
            // remembered per view model, item and reason, so a reason keeps its handler across
            // recompositions.
            for (reason in RejectReason.entries) {
                val onReject = remember(viewModel, item, reason) {
                    RejectActionLambda(viewModel, item, reason, sheetState, 1)
                }
                Button(
                    onClick = onReject,
                    modifier = Modifier.fillMaxWidth(),
                    content = OptionContentLambda(12, reason),
                )
            }
            // Remembered without keys, the cancel action keeps the sheet state from the first
            // composition.
            val onCancel = remember { DismissLambda(sheetState, 12) }
            TextButton(
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth(),
                content = CampaignSingletons.cancelLabel,
            )
        }
    }

    @Composable
    private fun renderAgendaList() {
        val state = firstArg as MutableState<*>
        val viewModel = secondArg as AgendaViewModel
        val content = remember(state, viewModel) {
            // Variant 17 of ListContentLambda, keyed on the state and agenda view model.
            ListContentLambda(state, viewModel, thirdArg as MutableState<*>, 17)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = content,
        )
    }

    @Composable
    private fun renderPermissaoItem() {
        // Only the enabled flag is read from the notifications state, and it is passed straight to
        // PermissionItem.
        val enabled = (firstArg as State<NotificationsState>).value.enabled
        val viewModel = thirdArg as NotificationsViewModel
        // In this case the slots hold the callback in secondArg and the view model in thirdArg,
        // the reverse of most list cases.
        val callback = secondArg as Function1<*, *>
        val onClick = remember(viewModel, callback) { PermissionRequestLambda(viewModel, 3, callback) }
        PermissionItem(enabled, onClick)
    }

    // Loading, success and error slots; the default image content is drawn when the slot for the state is missing.
    @Composable
    private fun renderImageState(scope: SubcomposeAsyncImageScope) {
        val state = scope.painter.state
        // The default image is drawn unless a slot for the current state exists and has run. The
        // Empty state never has a slot, so it always shows the default content.
        var drawDefault = true
        when (state) {
            is AsyncImagePainter.State.Loading -> {
                val loading = firstArg as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?
                if (loading != null) {
                    loading.invoke(scope, state)
                    drawDefault = false
                }
            }
            is AsyncImagePainter.State.Success -> {
                val success = thirdArg as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)?
                if (success != null) {
                    success.invoke(scope, state)
                    drawDefault = false
                }
            }
            is AsyncImagePainter.State.Error -> {
                val error = secondArg as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?
                if (error != null) {
                    error.invoke(scope, state)
                    drawDefault = false
                }
            }
            is AsyncImagePainter.State.Empty -> {}
        }
        if (drawDefault) {
            scope.SubcomposeAsyncImageContent()
        }
    }

    @Composable
    private fun renderTaskList() {
        val navigator = firstArg as TaskNavigator
        // The opener comes from rememberTaskOpener with the navigator. The list content is rebuilt
        // whenever the view model, the opener or the navigator changes.
        val onOpen = rememberTaskOpener(navigator)
        val viewModel = secondArg as TaskListViewModel
        val content = remember(viewModel, onOpen, navigator) { ListContentLambda(viewModel, onOpen, navigator, 20) }
        // The LazyListState comes from thirdArg, so the scroll position belongs to the caller and
        // survives this fragment being recomposed.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = thirdArg as LazyListState,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = content,
        )
    }

    @Composable
    private fun renderPaymentMethods() {
        SectionTitle("Métodos aceitos")
        val viewModel = secondArg as GatewayViewModel
        val tela = firstArg as GatewayNaTela
        val settings = thirdArg as PaymentsSettings
        // The payment-methods card content gets the on-screen gateway data, the settings and the
        // view model through SectionContentLambda variant 15.
        SectionCard(SectionContentLambda(tela, settings, viewModel, 15))
    }

    @Composable
    private fun renderPasswordPrompt() {
        val state = firstArg as State<GatewayUiState>
        val password = state.value.password
        val passwordError = state.value.passwordError
        // Input is disabled while the gateway state is busy, so the password cannot be edited or
        // the proof cancelled during a request.
        val enabled = !state.value.busy
        val viewModel = secondArg as GatewayViewModel
        // Both callbacks are bound references to the view model, remembered so PasswordPrompt
        // receives the same instances until the view model changes.
        val onPasswordChange = remember(viewModel) { viewModel::setSenha }
        val onCancel = remember(viewModel) { viewModel::cancelarProva }
        PasswordPrompt(thirdArg as ProofRequest, password, passwordError, enabled, onPasswordChange, onCancel)
    }

    @Composable
    private fun renderCatalogList() {
        val viewModel = firstArg as CatalogViewModel
        val state = thirdArg as CatalogState
        val callback = secondArg as Function1<*, *>
        // The catalog state instance is a remember key, so every new state object rebuilds the
        // list content.
        val content = remember(viewModel, state, callback) { ListContentLambda(viewModel, state, callback, 21) }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = content,
        )
    }

    @Composable
    private fun renderCatalogMenu() {
        // One menu item per entry of catalogFilterOptions. Each item's text lambda also gets the
        // string from secondArg, and a new text lambda is created on every recomposition.
        for (option in catalogFilterOptions) {
            val text = MenuItemContentLambda(option, 15, secondArg as String)
            val onSelect = thirdArg as Function1<*, *>
            // Keyed on the selection callback and option only. The MutableState in firstArg is
            // captured when each option's handler is first created.
            val onClick = remember(onSelect, option) {
                ClickActionLambda(onSelect, option, firstArg as MutableState<*>, 21)
            }
            DropdownMenuItem(text = text, onClick = onClick)
        }
    }

    @Composable
    private fun renderBatchProgress() {
        Spacer(Modifier.height(8.dp))
        val progress = firstArg as State<BatchProgress>
        // Confirm requires the picked quantity to reach the total, no call in progress, and a
        // total above zero. For example, 4 of 5 picked stays disabled, 5 of 5 enables it, and an
        // empty batch with 0 of 0 stays disabled.
        val canConfirm = progress.value.pickedQuantity() >= progress.value.totalQuantity() &&
            !progress.value.busy &&
            progress.value.totalQuantity() > 0.0
        val viewModel = thirdArg as PickingViewModel
        val batch = secondArg as FulfillmentBatch
        val onConfirm = remember(viewModel, batch) { BatchActionLambda(viewModel, batch, 1) }
        Button(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth(),
            enabled = canConfirm,
            colors = ButtonDefaults.buttonColors(containerColor = BoomColors.primary),
            content = PickingSingletons.confirmLabel,
        )
        Spacer(Modifier.height(8.dp))
        // The second action uses BatchActionLambda variant 2 on the same batch. It is blocked only
        // while busy, so it stays available before picking is complete.
        val onSecondary = remember(viewModel, batch) { BatchActionLambda(viewModel, batch, 2) }
        OutlinedButton(
            onClick = onSecondary,
            modifier = Modifier.fillMaxWidth(),
            enabled = !progress.value.busy,
            content = PickingSingletons.cancelLabel,
        )
    }

    @Composable
    private fun renderPipelineResult() {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Each outcome button is drawn only when its column exists. Both use weight 1, so two
            // buttons split the row evenly and a single one fills it.
            val won = firstArg as PipelineColumn?
            val onMove = secondArg as Function1<*, *>
            if (won != null) {
                // StageMoveLambda variants 1 and 2 carry the won and lost columns to the same move
                // callback.
                val onWon = remember(onMove, won) { StageMoveLambda(onMove, won, 1) }
                OutcomeButton("🏆 Ganho", BoomColors.success, Modifier.weight(1f), onWon)
            }
            val lost = thirdArg as PipelineColumn?
            if (lost != null) {
                val onLost = remember(onMove, lost) { StageMoveLambda(onMove, lost, 2) }
                OutcomeButton("❌ Perdido", BoomColors.danger, Modifier.weight(1f), onLost)
            }
        }
    }

    @Composable
    private fun renderMarcacaoCard() {
        // The marcação card has three rows: title and NSR, direction with punch time and an
        // offline chip, then the auth method with the record hash and an optional photo button.
        val event = firstArg as Marcacao
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                thirdArg as String,
                Modifier.weight(1f),
                color = BoomColors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                "NSR " + event.nsr,
                color = BoomColors.textSecondary,
                fontSize = 12.sp,
                fontFamily = FontFamily.Monospace,
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            SecondaryText(directionLabel(event.direction) + " · " + formatPunchedAt(event.punchedAt))
            // The offline chip marks punches whose offlineCaptured flag is set. The spacer before
            // it only adds padding.
            if (event.offlineCaptured) {
                Spacer(Modifier.padding(3.dp))
                StatusChip("offline", ChipTone.NEUTRO)
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // For "face", a parsable livenessScore is scaled to a whole percentage, so "0.87"
            // becomes "Facial (87%)". A null or unparsable score gives plain "Facial", and any
            // auth method other than "face" or "pin", null included, gives "Manual".
            val label = when (event.authMethod) {
                "face" -> event.livenessScore?.toDoubleOrNull()
                    ?.let { "Facial (" + Math.round(it * 100) + "%)" }
                    ?: "Facial"
                "pin" -> "PIN"
                else -> "Manual"
            }
            Text(
                label + " · " + shortHash(event.recordHash),
                Modifier.weight(1f),
                color = BoomColors.textSecondary,
                fontSize = 11.sp,
                fontFamily = FontFamily.Monospace,
            )
            // The photo button shows only when photo equals "guardada". Its semantics are
            // remembered per event, and the click goes straight to the function in secondArg.
            if (event.photo == "guardada") {
                val describe = remember(event) { SemanticsLambda(23, event) }
                TextButton(
                    onClick = secondArg as () -> Unit,
                    modifier = Modifier.semantics(mergeDescendants = false, properties = describe),
                    content = TimeclockSingletons.photoLabel,
                )
            }
        }
        // Three other photo values each get an explanatory note. Any remaining value, null
        // included, shows no note.
        val photoNote = when (event.photo) {
            "pendente" -> "A foto desta marcação ainda está sendo guardada."
            "falhou" -> "A foto desta marcação não foi guardada."
            "expirada" -> "A foto desta marcação foi apagada pelo prazo de guarda."
            else -> null
        }
        if (photoNote != null) {
            SecondaryText(photoNote)
        }
    }

    @Composable
    private fun renderEmployeeHeader() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                val loaded = secondArg as TimeclockLoaded
                // A null or blank fullName shows the fallback "Você" instead of an empty title.
                val name = loaded.data.employee.fullName?.takeUnless { it.isBlank() } ?: "Você"
                Text(name, color = BoomColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                val size = loaded.data.records.size
                // From 1000 records on, the line says only the most recent 1000 are shown. Below
                // that it shows the count, with the singular noun for exactly 1, for example
                // "Últimos 30 dias · 1 marcação".
                val summary = if (size >= 1000) {
                    "As 1000 marcações mais recentes dos últimos 30 dias."
                } else {
                    "Últimos 30 dias · " + size + " " + (if (size == 1) "marcação" else "marcações")
                }
                SecondaryText(summary)
            }
            val viewModel = firstArg as TimeclockViewModel
            val onAction = remember(viewModel) { TimeclockActionLambda(viewModel, 4) }
            TextButton(
                onClick = onAction,
                enabled = (thirdArg as PunchUiState).inFlight == null,
                content = TimeclockSingletons.refreshLabel,
            )
        }
    }

    /**
     * Default for every unmatched caseIndex: a one-line title from thirdArg, an optional message
     * from secondArg, and the composable in firstArg drawn at the end of the row.
     */
    @Composable
    private fun renderStateContent() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(
                    thirdArg as String,
                    color = BoomColors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                val message = secondArg as String
                // A blank message, including whitespace only, is skipped, so the title row is not
                // followed by an empty line.
                if (!message.isBlank()) {
                    SecondaryText(message)
                }
            }
            (firstArg as @Composable () -> Unit)()
        }
    }
}
