/*
 * Shows the product ranking from RevenueViewModel. The screen reads the view model's state flow
 * and starts the first load. It then draws a search bar, followed by an error, a spinner or the
 * ranked list. Each row shows ProductIntelHeader, and tapping a row opens ProductStatsGrid below
 * it, with at most one row open at a time. Money goes through RecorderScreen.formatBrl, which
 * shows whole reais, and other numbers drop a trailing .0.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.marketing.ProductIntelRow
import app.albetro.ui3.RevenueViewModel
import theme.AppColors

/**
 * Inteligência de produtos: o ranking de [RevenueViewModel] (receita, unidades, anúncios) na janela
 * do estado, com busca; um toque abre os números do produto.
 */
@Composable
fun ProductIntelScreen(viewModel: RevenueViewModel = viewModel(), hideHeader: Boolean = false) {
    val state by viewModel.readOnlyState.collectAsState()
    // Loads only while nothing is loaded and no load is running.
    LaunchedEffect(Unit) { if (state.rows == null && !state.loading) viewModel.loadData() }
    // Holds the id of the one open row, or null. It uses plain remember, so it resets when the
    // screen leaves composition, and a row whose id is gone after a reload simply stays closed.
    var expandedId by remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        if (!hideHeader) {
            Row(
                Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Produtos", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                Text("últimos ${state.windowDays} dias", color = AppColors.textSecondary, fontSize = 12.sp)
            }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Typing only stores a copy of the state with the new search text. In the code shown,
            // the list is fetched again only by the Buscar button, the error retry and the first
            // effect.
            OutlinedTextField(
                value = state.search,
                onValueChange = { viewModel.state.value = viewModel.state.value.copy(search = it) },
                label = { Text("Buscar produto") },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = { viewModel.loadData() }) { Text("Buscar") }
        }
        val rows = state.rows
        when {
            // Order matters here. An error takes the screen only while there are no rows to show
            // (null or empty), so a failed reload that left rows in place keeps the list and hides
            // the error. With no error, null rows mean loading, and an empty list draws nothing.
            state.error != null && rows.isNullOrEmpty() -> ErrorMessage(state.error) { viewModel.loadData() }
            rows == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Rows are keyed by id, so ids must be unique or LazyColumn throws. The key also
                // keeps the open row open when the list reorders.
                itemsIndexed(rows, key = { _, row -> row.id }) { index, row ->
                    Column(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface)
                            .clickable { expandedId = if (expandedId == row.id) null else row.id }.padding(10.dp),
                    ) {
                        // The rank is the 1-based position in the list as the view model ordered
                        // it, e.g. the third row shows #3.
                        ProductIntelHeader(index + 1, row)
                        if (expandedId == row.id) ProductStatsGrid(row)
                    }
                }
            }
        }
    }
}

/** A posição no ranking, o produto e a receita. */
@Composable
fun ProductIntelHeader(rank: Int, row: ProductIntelRow) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("#$rank", color = AppColors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        Column(Modifier.weight(1f)) {
            // The name falls back from title to sku to id.
            Text(row.title ?: row.sku ?: row.id, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Sku and category share one line joined by a dot, and the line is left out when both
            // are null.
            listOfNotNull(row.sku, row.category).takeIf { it.isNotEmpty() }?.let {
                Text(it.joinToString(" · "), color = AppColors.textSecondary, fontSize = 11.sp)
            }
        }
        Text(money(row.revenue), color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** Os números do produto: vendas, margem, anúncios e estoque. */
@Composable
fun ProductStatsGrid(row: ProductIntelRow) {
    // Each missing number shows as a dash. Margin gets a percent sign, e.g. 12.5 gives 12.5%, and
    // ROAS shows one decimal with the pt-BR comma, e.g. 3.46 gives 3,5.
    val stats = listOf(
        "Unidades" to number(row.units),
        "Ticket" to money(row.ticket),
        "Margem" to (row.margin?.let { "${number(it)}%" } ?: "—"),
        "Investido em anúncios" to money(row.adSpend),
        "ROAS" to (row.roas?.let { String.format(java.util.Locale("pt", "BR"), "%.1f", it) } ?: "—"),
        "Estoque" to number(row.stock),
    )
    Column(Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        stats.forEach { (label, value) ->
            Row {
                Text(label, color = AppColors.textSecondary, fontSize = 12.sp, modifier = Modifier.weight(1f))
                Text(value, color = AppColors.textPrimary, fontSize = 12.sp)
            }
        }
    }
}

/**
 * Rounds reais to cents before formatBrl, which then drops the cents by integer division: 1234.56
 * becomes 123456 and shows R$ 1.234.
 */
private fun money(value: Double?): String = value?.let { RecorderScreen.formatBrl(Math.round(it * 100)) } ?: "—"

/**
 * Whole values print without a decimal (12.0 gives 12). Others keep Double.toString, so 12.5 stays
 * 12.5 with a dot, not the pt-BR comma.
 */
private fun number(value: Double?): String = value?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() } ?: "—"
