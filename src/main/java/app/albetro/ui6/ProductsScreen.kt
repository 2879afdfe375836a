/*
 * Renders the product list from ProductsViewModel's state: a title with the total, status and
 * stock filter chips, an optional selection bar, a batch notice and a paged lazy list. Filtering,
 * paging, selection and deactivation are all requests to the model, and the screen reads back
 * flags such as isLoading, isLoadingMore, bulkBusy and loadMoreError. Tapping a product enters or
 * edits selection mode, and Inativar asks the model about live ads. When the model sets
 * perguntaDoDesativar, a dialog lets the user either close those ads or keep them on air while
 * deactivating.
 */
package app.albetro.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.products.AnuncioNoAr
import app.albetro.feature.products.BoomProduct
import app.albetro.ui4.ErrorMessage
import app.pelverix.ui.ProposalFormat
import theme.AppColors

/** Os produtos: filtros de situação e estoque, a página seguinte, e inativar os escolhidos. */
@Composable
fun ProductsScreen(viewModel: ProductsViewModel) {
    val state by viewModel.state.collectAsState()
    // reload runs every time the screen enters composition, so coming back always refetches page
    // one.
    LaunchedEffect(Unit) { viewModel.reload() }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Produtos", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // A totalCount of 0 hides the number instead of showing 0.
            if (state.totalCount > 0) Text("${state.totalCount}", color = AppColors.textSecondary, fontSize = 13.sp)
        }
        Row(
            Modifier.fillMaxWidth().background(AppColors.surface).horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Chip("Todos", state.statusFilter == null) { viewModel.setStatusFilter(null) }
            Chip("Ativos", state.statusFilter == "active") { viewModel.setStatusFilter("active") }
            Chip("Inativos", state.statusFilter == "inactive") { viewModel.setStatusFilter("inactive") }
            Chip("Com estoque", state.stockFilter == "in_stock") { viewModel.setStockFilter("in_stock") }
            Chip("Sem estoque", state.stockFilter == "out_of_stock") { viewModel.setStockFilter("out_of_stock") }
        }
        if (state.selectionMode) {
            Row(Modifier.fillMaxWidth().background(AppColors.primarySoft).padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("${state.selectedIds.size} selecionado(s)", color = AppColors.textPrimary, fontSize = 13.sp, modifier = Modifier.weight(1f))
                // Inativar is disabled while a batch runs or nothing is selected. The false
                // argument is passed unchanged to requestDeactivateOnAir.
                TextButton(onClick = { viewModel.requestDeactivateOnAir(false) }, enabled = !state.bulkBusy && state.selectedIds.isNotEmpty()) { Text("Inativar") }
                TextButton(onClick = { viewModel.clearSelection() }) { Text("Cancelar") }
            }
        }
        // The batch notice colour follows its error flag: error text when true, success colour
        // otherwise.
        state.avisoDoLote?.let { Text(it.text, color = if (it.error) AppColors.ErrorText else AppColors.success, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) }
        val error = state.error
        // The order matters here. A first load with no products shows the spinner even if an error
        // is set. An error shows the retry view only when the list is empty. Once products are
        // held, the list is drawn and state.error is not.
        when {
            state.isLoading && state.products.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            error != null && state.products.isEmpty() -> ErrorMessage(error) { viewModel.reload() }
            state.products.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("Nenhum produto.", color = AppColors.textSecondary, fontSize = 14.sp)
            }
            else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keys are product.id, while selection uses id.toInt(), so selectedIds holds the
                // Int form of each id.
                items(state.products, key = { it.id }) { product ->
                    val id = product.id.toInt()
                    // The first tap on any row opens selection with that product; later taps add
                    // or remove products.
                    ProductRow(product, selected = id in state.selectedIds) {
                        // A tap starts a selection, or adds and removes products while one is open.
                        if (state.selectionMode) viewModel.toggleSelection(id) else viewModel.startSelection(id)
                    }
                }
                // The footer appears while more pages exist or after a page load has failed.
                if (state.hasMore || state.loadMoreError != null) {
                    item {
                        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            state.loadMoreError?.let { Text(it, color = AppColors.ErrorText, fontSize = 12.sp) }
                            when {
                                // In progress takes precedence over error, and error over more.
                                // The footer shows the spinner, then Tentar de novo through
                                // retryLoadMore, then Carregar mais through loadNextPage(false).
                                state.isLoadingMore -> CircularProgressIndicator(Modifier.padding(8.dp))
                                state.loadMoreError != null -> TextButton(onClick = { viewModel.retryLoadMore() }) { Text("Tentar de novo") }
                                else -> TextButton(onClick = { viewModel.loadNextPage(false) }) { Text("Carregar mais") }
                            }
                        }
                    }
                }
            }
        }
    }
    val question = state.perguntaDoDesativar
    if (question != null) {
        // ads and ids are read as typed lists through unchecked casts, so their element types are
        // not checked at this point.
        @Suppress("UNCHECKED_CAST")
        val ads = question.ads as List<AnuncioNoAr>
        @Suppress("UNCHECKED_CAST")
        val ids = question.ids as List<Int>
        // Tapping outside clears the question in _state, which closes the dialog with nothing
        // deactivated. Both buttons call startLoad with the same ids and variation choice. Confirm
        // passes null as the last argument, while Manter anúncios no ar passes the ids of the
        // listed ads.
        AlertDialog(
            onDismissRequest = { viewModel._state.value = viewModel._state.value.copy(perguntaDoDesativar = null) },
            title = { Text("Inativar produtos?") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text("${ads.size} anúncio(s) destes produtos estão no ar:")
                    // Each ad is named by its title, else externalProductId, else id.
                    for (ad in ads) Text("${ad.platform}: ${ad.title ?: ad.externalProductId ?: ad.id}", fontSize = 12.sp)
                }
            },
            confirmButton = { TextButton(onClick = { viewModel.startLoad(ids, false, question.incluirVariacoes, null) }) { Text("Inativar e fechar anúncios") } },
            dismissButton = { TextButton(onClick = { viewModel.startLoad(ids, false, question.incluirVariacoes, ads.map { it.id }) }) { Text("Manter anúncios no ar") } },
        )
    }
}

/**
 * In this filter chip, a soft primary background and primary text mark the selected one.
 */
@Composable
private fun Chip(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        label,
        modifier = Modifier.clip(CircleShape)
            .background(if (selected) AppColors.primarySoft else AppColors.background)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (selected) AppColors.primary else AppColors.textPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
    )
}

/** Um produto: nome, SKU, preço, estoque e situação. */
@Composable
private fun ProductRow(product: BoomProduct, selected: Boolean, onClick: () -> Unit) {
    // A selected row takes the soft primary background, matching the selection bar.
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(if (selected) AppColors.primarySoft else AppColors.surface)
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(product.name ?: "Produto ${product.id}", color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            // Only an explicit false reads inativo; a null isActive shows as ativo.
            Text(if (product.isActive == false) "inativo" else "ativo", color = if (product.isActive == false) AppColors.textSecondary else AppColors.success, fontSize = 11.sp)
        }
        product.sku?.let { Text("SKU $it", color = AppColors.textSecondary, fontSize = 12.sp) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(ProposalFormat.formatCentsBrl(product.price), color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // Whole stock values print without decimals: 12.0 shows "estoque 12" and 2.5 shows
            // "estoque 2.5". No line appears when stockQuantity is null.
            product.stockQuantity?.let { Text("estoque ${if (it % 1.0 == 0.0) it.toLong() else it}", color = AppColors.textSecondary, fontSize = 12.sp) }
        }
    }
}
