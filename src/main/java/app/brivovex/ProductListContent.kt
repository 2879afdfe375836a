/*
 * Renders one of three small blocks chosen by kind, and casts the untyped estado to what that kind
 * expects. Kind 0 shows a FilaUiState count line. Kind 1 shows a row of selectable chips whose
 * selected index is stored in estado. Any other kind shows an inventory summary line. The
 * secondary constructor always picks kind 2, so estado must then hold an InventoryUiState or the
 * cast throws.
 */
package app.brivovex

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import app.albetro.ui4.MovementTypeLabel
import app.albetro.ui4.mostrarContagemAprovacao
import app.inventory.InventoryUiState
import app.inventory.MovementsViewModel
import app.inventory.StockLevel

class ProductListContent(
    private val items: List<Pair<String, *>>,
    private val estado: MutableState<*>,
    private val kind: Int,
) {
    constructor(movements: MovementsViewModel, items: List<Pair<String, *>>, estado: MutableState<Any?>) : this(items, estado, 2)

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                mostrarContagemAprovacao(estado.value as FilaUiState, items.size)
            }

            1 -> {
                FlowRow {
                    items.forEachIndexed { index, (rotulo, _) ->
                        // O estado guarda o índice do item selecionado
                        val sel = index == (estado.value as Number).toInt()
                        // Keying remember on index builds each chip's click handler once per
                        // position. A click writes that index into estado, which recomposes the
                        // row with the new chip highlighted.
                        val aoClicar = remember(index) { { (estado as MutableState<Int>).value = index } }
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .background(if (sel) AppColors.accent else AppColors.chipBackground)
                                .clickable(onClick = aoClicar)
                                .padding(horizontal = 12.dp, vertical = 6.dp)
                        ) {
                            Text(rotulo, color = if (sel) V0.t_2.d else AppColors.textSecondary, fontSize = 12.sp, fontWeight = if (sel) FontWeight.SemiBold else FontWeight.Normal)
                        }
                    }
                }
            }

            else -> {
                val movements = estado.value as InventoryUiState
                // Plural suffix: exactly one item gives "produto", while zero or several give
                // "produtos".
                val s = if (items.size == 1) "" else "s"
                // Counts the loaded products whose stockStatus is LOW, treating a null
                // stockQuantity as 0.0. When belowMinimum is null, the count is 0 and no alert
                // appears.
                val estoqueFraco = movements.belowMinimum?.let { baixo ->
                    movements.products.count { p ->
                        MovementTypeLabel.stockStatus(p.stockQuantity ?: 0.0, p.id in baixo) == StockLevel.LOW
                    }
                } ?: 0
                // Example: 3 items and 10 loaded products with 2 low gives "3 produtos · 2 com
                // estoque baixo entre os 10 carregados".
                val alerta = if (estoqueFraco > 0) " · $estoqueFraco com estoque baixo entre os ${movements.products.size} carregados" else ""

                Text(
                    "${items.size} produto$s$alerta",
                    modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                    color = AppColors.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
