/*
 * Holds the dashboard list and the creatives screen, both drawn as lazy lists from a view model's
 * state. DashboardContent lays out, in order: a header, the range picker from SwitchRow, an error
 * row, KPI cards, deals per stage, funnel conversion and top products. kpis builds the cards
 * through kpi, and money and change format their numbers. CreativesScreen loads on entry into
 * composition, then shows drafts with approve and reject buttons, candidates to promote and
 * winners. Each of these three sections appears only when it has items.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PhoneMissed
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.dashboard.DashboardCombined
import app.albetro.feature.marketing.PromoteCandidate
import app.albetro.ui3.CreativeViewModel
import app.screens.main.ActionDispatcher
import app.screens.main.DashboardCallback
import app.screens.main.DashboardRange
import app.screens.main.DashboardUiState
import app.screens.main.DashboardViewModel
import app.screens.main.Kpi
import app.screens.main.RootComposables
import screens.DashboardComposables
import theme.AppColors
import java.util.Locale

object FeatureScreens {
    /** The dashboard's list: title, range selector, then the error, the loading sign or the figures. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun DashboardContent(state: DashboardUiState, viewModel: DashboardViewModel) {
        // remember keyed on viewModel keeps the same callback objects across recompositions and
        // builds new ones only when the view model changes.
        val onRange = remember(viewModel) { DashboardCallback(viewModel, 0) }
        // Cast to () -> Unit so it can serve as the retry button's onClick.
        val onRetry = remember(viewModel) { ActionDispatcher(viewModel, 0) as () -> Unit }
        val combined = state.combined
        LazyColumn(
            Modifier.fillMaxSize().background(AppColors.background),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The first item is the shared rootComposable content, cast to a LazyItemScope lambda
            // so item() accepts it.
            item(content = RootComposables.rootComposable as @Composable LazyItemScope.() -> Unit)
            item { SwitchRow(state.range, onRange) }
            // The error row is added whether or not figures exist, so a failed refresh keeps the
            // earlier figures below it.
            state.error?.let { error ->
                item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(error, Modifier.weight(1f), color = AppColors.ErrorText, fontSize = 13.sp)
                        TextButton(onClick = onRetry) { Text("Tentar de novo") }
                    }
                }
            }
            // Without combined data nothing more is added. The spinner shows only while loading,
            // so a finished load with no data and no error leaves just the header and the range
            // row.
            if (combined == null) {
                if (state.isLoading) item { Box(Modifier.fillMaxWidth(), Alignment.Center) { CircularProgressIndicator() } }
                return@LazyColumn
            }
            // Two cards a row; a lone last card keeps half the width.
            items(kpis(combined).chunked(2)) { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Each card gets equal weight; five cards chunk into rows of 2, 2 and 1, and
                    // in the row of one the empty weighted Box takes the other slot.
                    for (kpi in row) Box(Modifier.weight(1f)) { DashboardComposables.RoiCard(kpi) }
                    if (row.size == 1) Box(Modifier.weight(1f)) {}
                }
            }
            // Deals per stage show count and value in money format. The section is skipped when
            // stats, or its list, is null or empty.
            val columns = combined.stats?.dealsByColumn.orEmpty()
            if (columns.isNotEmpty()) {
                item { SectionTitle("Negócios por etapa") }
                items(columns) { column ->
                    Row(Modifier.fillMaxWidth()) {
                        Text(column.columnTitle, Modifier.weight(1f), fontSize = 13.sp)
                        Text("${column.count} · ${money(column.value)}", fontSize = 13.sp, color = AppColors.textSecondary)
                    }
                }
            }
            // Funnel rows are drawn by FunnelConversionRow, only when roi has a non-empty list.
            val funnel = combined.roi?.funnelConversion.orEmpty()
            if (funnel.isNotEmpty()) {
                item { SectionTitle("Conversão do funil") }
                items(funnel) { DashboardComposables.FunnelConversionRow(it) }
            }
            val top = combined.enterprise?.topProducts.orEmpty()
            if (top.isNotEmpty()) {
                item { SectionTitle("Produtos mais vendidos") }
                // At most five products, in the order received; missing totals show as 0 and "R$
                // 0".
                items(top.take(5)) { product ->
                    Row(Modifier.fillMaxWidth()) {
                        Text(product.name, Modifier.weight(1f), fontSize = 13.sp)
                        Text("${product.totalSold ?: 0} · ${money(product.totalValue ?: 0.0)}", fontSize = 13.sp, color = AppColors.textSecondary)
                    }
                }
            }
        }
    }

    /** The range in use; a tap opens the other ranges, and picking one hands it to onSelect. */
    @JvmStatic
    @Composable
    fun SwitchRow(range: DashboardRange, onSelect: (DashboardRange) -> Unit) {
        // The menu's open flag lives only in this composable and resets when it leaves
        // composition.
        var expanded by remember { mutableStateOf(false) }
        Box {
            TextButton(onClick = { expanded = true }) {
                Text("Período: ${range.label}")
                Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
            }
            // Lists every DashboardRange, the current one included, so picking the current range
            // still calls onSelect.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                for (option in DashboardRange.entries) {
                    DropdownMenuItem(text = { Text(option.label) }, onClick = {
                        onSelect(option)
                        expanded = false
                    })
                }
            }
        }
    }

    @Composable
    private fun SectionTitle(text: String) {
        // Top padding separates each section title from the items above it.
        Text(text, Modifier.padding(top = 8.dp), fontSize = 15.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
    }

    /** Cents as whole reais: 123456789 → "R$ 1.234.567". */
    private fun money(cents: Double): String =
        "R$ " + String.format(Locale("pt", "BR"), "%,d", (cents / 100.0).toLong()).replace(',', '.')

    /** Change against the previous period, e.g. 12 against 10 gives "+20% vs. período anterior". */
    private fun change(now: Double, before: Double?): String {
        // A null or non-positive previous value gives no percentage, which also keeps the division
        // below from dividing by zero.
        if (before == null || before <= 0.0) return "sem período anterior"
        // Rounded to a whole percent: 8 against 10 gives -20, and 10.04 against 10 gives 0.4,
        // rounded to 0, which reads as stable.
        val pct = Math.round((now - before) / before * 100.0)
        // Only positive values get an explicit plus; negative ones carry their own minus from the
        // number.
        return if (pct == 0L) "estável vs. período anterior" else (if (pct > 0) "+" else "") + pct + "% vs. período anterior"
    }

    /**
     * Title, value and subtitle go to Kpi unchanged. The tint goes in as its packed Color value
     * converted to Long, and the icon is passed on as well.
     */
    private fun kpi(title: String, value: String, subtitle: String, tint: Color, icon: ImageVector) =
        Kpi(title, value, subtitle, V0.t_2(tint.value.toLong()), b1.d_2(icon))

    /** The cards: deals, value, chats, activities; conversion, closed deals and calls when the server gives them. */
    private fun kpis(combined: DashboardCombined): List<Kpi> = buildList {
        // Negócios, Conversas no período and Atividades are added unconditionally. Valor total,
        // Conversão, Fechados and the two call cards join only when their source is non-null, so
        // there are 3 to 8 cards.
        val stats = combined.stats
        val deals = stats?.totalDeals ?: 0
        // Missing stats count as 0 deals; with no previous total, 5 deals read "sem período
        // anterior".
        add(kpi("Negócios", deals.toString(), change(deals.toDouble(), stats?.previous?.totalDeals?.toDouble()), AppColors.primary, Icons.Filled.Work))
        stats?.totalValue?.let { value ->
            add(kpi("Valor total", money(value), change(value, stats.previous?.totalValue), AppColors.success, Icons.Filled.AttachMoney))
        }
        // The subtitle is the unread count at this moment (naoLidas), not a figure for the period.
        add(kpi("Conversas no período", (stats?.totalChats ?: 0).toString(), "${stats?.naoLidas ?: 0} não lidas agora", AppColors.info, Icons.Filled.Chat))
        val overdue = stats?.overdueActivities ?: 0
        // The tint turns High when any activity is overdue, otherwise textSecondary.
        add(kpi("Atividades", (stats?.pendingActivities ?: 0).toString(), "$overdue atrasadas", if (overdue > 0) AppColors.High else AppColors.textSecondary, Icons.Filled.Event))
        // Formatted in the default locale to one decimal plus a percent sign; 12.34 gives "12.3%"
        // in an English locale.
        combined.enterprise?.conversionRate?.let { add(kpi("Conversão", String.format("%.1f%%", it), "deals fechados", AppColors.primary, Icons.Filled.TrendingUp)) }
        combined.enterprise?.closedDeals?.let { add(kpi("Fechados", it.toString(), "no período", AppColors.High, Icons.Filled.CheckCircle)) }
        // Both call cards appear together whenever roi exists, with missing counts shown as 0.
        combined.roi?.let { roi ->
            add(kpi("Chamadas atendidas", (roi.callsAnswered ?: 0).toString(), "no período", AppColors.success, Icons.Filled.Phone))
            add(kpi("Chamadas perdidas", (roi.callsMissed ?: 0).toString(), "no período", AppColors.danger, Icons.Filled.PhoneMissed))
        }
    }

    /**
     * Peças: os rascunhos de criativos de [CreativeViewModel] para aprovar ou reprovar, os produtos
     * sugeridos para promover e os vencedores.
     */
    @JvmStatic
    @Composable
    fun CreativesScreen(viewModel: CreativeViewModel = viewModel(), hideHeader: Boolean = false) {
        // State comes from stateFlow, collected so every change redraws the screen.
        val state by viewModel.stateFlow.collectAsState()
        // Runs once per entry into composition; the retry in the error view calls loadCreative
        // again.
        LaunchedEffect(Unit) { viewModel.loadCreative() }
        Column(Modifier.fillMaxSize().background(AppColors.background)) {
            // With hideHeader true, the title bar is left out.
            if (!hideHeader) {
                Text("Peças", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 10.dp))
            }
            val drafts = state.drafts
            // Branch order: a full-screen error with retry only while drafts is still null, the
            // spinner while drafts is null without an error, and otherwise the list with any error
            // as a small line on top.
            when {
                state.error != null && drafts == null -> ErrorMessage(state.error) { viewModel.loadCreative() }
                drafts == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    state.error?.let { item { Text(it, color = AppColors.ErrorText, fontSize = 12.sp) } }
                    if (drafts.isNotEmpty()) item { SectionTitle("RASCUNHOS") }
                    // Keys get a section prefix, so a draft, a candidate and a winner sharing an
                    // id do not collide; LazyColumn keys must be unique.
                    items(drafts, key = { "d" + it.id }) { draft ->
                        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            // The title falls back from headline to productTitle to "Peça #" plus
                            // the id.
                            Text(draft.headline ?: draft.productTitle ?: "Peça #${draft.id}", color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                            // The meta line is left out when productTitle, angle and status are
                            // all null.
                            listOfNotNull(draft.productTitle, draft.angle, draft.status).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · "), color = AppColors.textSecondary, fontSize = 12.sp) }
                            draft.body?.let { Text(it, color = AppColors.textPrimary, fontSize = 13.sp) }
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // While any draft has a request in progress, the buttons on every
                                // draft are disabled. The spinner shows only on the draft whose id
                                // equals draftInAction.
                                val idle = state.draftInAction == null
                                // The status strings passed to requestDraft are "approved" and
                                // "rejected".
                                TextButton(onClick = { viewModel.requestDraft(draft, "approved") }, enabled = idle) { Text("Aprovar") }
                                TextButton(onClick = { viewModel.requestDraft(draft, "rejected") }, enabled = idle) { Text("Reprovar", color = AppColors.danger) }
                                if (state.draftInAction == draft.id) CircularProgressIndicator(Modifier.size(18.dp))
                            }
                        }
                    }
                    // A null candidate or winner list is treated as empty, and each section title
                    // shows only when its list has items.
                    val candidates = state.candidates.orEmpty()
                    if (candidates.isNotEmpty()) item { SectionTitle("PRODUTOS PARA PROMOVER") }
                    items(candidates, key = { "c" + it.id }) { PromoteCandidateRow(it) }
                    val winners = state.winners.orEmpty()
                    if (winners.isNotEmpty()) item { SectionTitle("VENCEDORES") }
                    items(winners, key = { "w" + it.id }) { PromoteCandidateRow(it) }
                }
            }
        }
    }

    @Composable
    private fun PromoteCandidateRow(candidate: PromoteCandidate) {
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp)) {
            // Falls back to the id when there is no title.
            Text(candidate.title ?: candidate.id, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            // ROAS uses Brazilian formatting with one decimal, so 2.5 gives "ROAS 2,5".
            val roas = candidate.metaRoas?.let { String.format(Locale("pt", "BR"), "ROAS %.1f", it) }
            // Reason and ROAS are joined with a dot; the line is left out when both are null.
            listOfNotNull(candidate.reason, roas).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · "), color = AppColors.textSecondary, fontSize = 12.sp) }
        }
    }
}
