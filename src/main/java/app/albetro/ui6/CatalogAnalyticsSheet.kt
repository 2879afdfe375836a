/*
 * Draws the catalog analytics sheet from CatalogViewModel's state flow: a header with refresh and
 * close buttons, then card sections and a best-seller list. ProductsLoader(viewModel).load fills
 * that state; it runs once when the sheet enters composition and again from Atualizar. Each half
 * has its own error, and the best-seller half also has discarded and order notices, all drawn as
 * Notice lines. Tapping a best seller hands the product to onOpenProduct.
 */
@file:JvmName("InventoryComposables")
@file:JvmMultifileClass

package app.albetro.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.lifecycle.viewModelScope
import app.albetro.feature.products.BoomProduct
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * A analítica do catálogo, como o lambda de navegação a chama (InventoryComposables.ViewModelSheet):
 * as seções de cartões e os mais vendidos que o [ProductsLoader] publica no [CatalogViewModel],
 * com os avisos e os erros de cada lado; "Atualizar" carrega de novo, um toque num produto o abre.
 */
@Composable
fun ViewModelSheet(onDismiss: () -> Unit, onOpenProduct: (BoomProduct) -> Unit, viewModel: CatalogViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    // The effect's own scope is passed in, and that scope ends when the sheet leaves composition.
    LaunchedEffect(Unit) { ProductsLoader(viewModel).load(this) }
    // filterIsInstance keeps only elements of the expected types, so entries of any other type in
    // secoes or topVendidos are dropped without notice.
    val sections = state.secoes.filterIsInstance<AnalyticsSection>()
    val top = state.topVendidos.filterIsInstance<BoomProduct>()

    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(
            Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Catálogo", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
            Spacer(Modifier.weight(1f))
            // Atualizar launches in viewModelScope instead, tying that load to the model rather
            // than to the sheet. It is disabled while isLoading is true.
            TextButton(
                onClick = { viewModel.viewModelScope.launch { ProductsLoader(viewModel).load(this) } },
                enabled = !state.isLoading,
            ) { Text("Atualizar") }
            TextButton(onClick = onDismiss) { Text("Fechar") }
        }
        // The full-screen spinner shows only while nothing is held. return@Column ends this
        // content lambda, so the list is not composed during that first load.
        if (state.isLoading && sections.isEmpty() && top.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return@Column
        }
        LazyColumn(
            Modifier.fillMaxSize().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            state.statsError?.let { item { Notice(it, AppColors.ErrorText) } }
            // Every card of a section is drawn inside the section's single lazy item, so a long
            // section is composed as one block.
            items(sections) { section ->
                Text(section.title, color = AppColors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 8.dp))
                section.cards.forEach { card ->
                    Row(
                        Modifier.fillMaxWidth().padding(top = 6.dp).clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp),
                    ) {
                        Text(card.label, color = AppColors.textPrimary, modifier = Modifier.weight(1f))
                        // A null value shows a dash, and the ATENCAO tone draws the value in
                        // AppColors.danger.
                        Text(
                            card.value ?: "—",
                            color = if (card.tone == Tone.ATENCAO) AppColors.danger else AppColors.textPrimary,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            // The Mais vendidos heading always appears, even with no best sellers. Its error and
            // notices follow in this fixed order.
            item { Text("Mais vendidos", color = AppColors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 8.dp)) }
            state.topSellersError?.let { item { Notice(it, AppColors.ErrorText) } }
            state.topSellersDiscardedNotice?.let { item { Notice(it, AppColors.textSecondary) } }
            state.topSellersOrderNotice?.let { item { Notice(it, AppColors.textSecondary) } }
            items(top) { product ->
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface)
                        .clickable { onOpenProduct(product) }.padding(12.dp),
                ) {
                    // The label falls back from name to SKU to #id, and a null salesCount shows as
                    // 0 vendas.
                    Text(product.name ?: product.sku ?: "#${product.id}", color = AppColors.textPrimary, modifier = Modifier.weight(1f))
                    Text("${product.salesCount ?: 0} vendas", color = AppColors.textSecondary, fontSize = 12.sp)
                }
            }
            item { Spacer(Modifier.height(24.dp)) }
        }
    }
}

/**
 * Draws one line of text in the given colour with 4 dp above and below. Every error and notice in
 * the list uses it.
 */
@Composable
private fun Notice(text: String, color: androidx.compose.ui.graphics.Color) {
    Text(text, color = color, fontSize = 13.sp, modifier = Modifier.padding(vertical = 4.dp))
}
