/*
 * Draws one of three product-list fragments, chosen by `kind`, from a list and one shared
 * `MutableState`. Kind 0 reads an `InventoryUiState` and shows a count label with a low-stock
 * note. Kind 1 passes a `FilaUiState` on to `ScreensKt.approvalCountLabel`. Any other kind draws
 * selectable chips whose selected index lives in the state, and a tap writes a new index into it.
 * What the state holds therefore depends on the kind, and every cast assumes it matches.
 */
package inventory.ui

import app.albetro.promo.ScreensKt
import app.albetro.promo.StockRules

import app.albetro.finance.FilaUiState

import theme.AppColors

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Conteúdo da lista de produtos: contagem (kind 0), contagem da fila (kind 1)
 * ou os chips selecionáveis do FlowRow (demais kinds).
 */
class ProductSectionContent(
    private val products: List<*>,
    private val state: MutableState<Any?>,
    private val kind: Int,
) {

    /**
     * Always builds the count variant (kind 0); the given context is not stored.
     */
    constructor(context: InventoryContext, products: List<*>, state: MutableState<Any?>)
        : this(products, state, 0)

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val ui = state.value as InventoryUiState
                val below = ui.belowMinimumIds
                // Itens com estoque baixo entre os carregados; sem o conjunto, o aviso não aparece.
                val lowLoaded = below?.let { set ->
                    ui.products.count {
                        // A product with no stock quantity is checked as 0.0. The count covers
                        // `ui.products`, which can differ from the `products` list being labeled.
                        StockRules.stockStatus(it.id in set, it.stockQuantity ?: 0.0) == StockStatus.LOW
                    }
                }
                // For example, 3 products with 2 low out of 10 loaded gives "3 produtos · 2 com
                // estoque baixo entre os 10 carregados". 1 product with none low gives "1
                // produto".
                val countLabel = "${products.size} produto${if (products.size == 1) "" else "s"}${
                    if (lowLoaded != null && lowLoaded > 0)
                        " · $lowLoaded com estoque baixo entre os ${ui.products.size} carregados"
                    else ""
                }"
                Text(
                    text = countLabel,
                    modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                    color = AppColors.TextSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // The state must hold a `FilaUiState` for this kind, and only the list's size is
            // passed along.
            1 -> ScreensKt.approvalCountLabel(state.value as FilaUiState, products.size)
            else -> {
                // Every item must be a `Pair` whose first value is the label `String`.
                products.forEachIndexed { index, item ->
                    val label = (item as Pair<*, *>).first as String
                    // The state holds the selected index as any `Number`, so an `Int`, `Long` or
                    // `Double` all work. For example, a value of 2 highlights the third chip with
                    // the accent background and white semibold text.
                    val selected = index == (state.value as Number).toInt()
                    // The handler is remembered per index and writes that index back as an `Int`,
                    // so the chips recompose with the new selection.
                    val onClick = remember(index) { { state.value = index } }
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(if (selected) AppColors.Accent else AppColors.SurfaceMuted)
                            .clickable(onClick = onClick)
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                    ) {
                        Text(
                            text = label,
                            color = if (selected) Color.White else AppColors.TextSecondary,
                            fontSize = 12.sp,
                            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                        )
                    }
                }
            }
        }
    }
}
