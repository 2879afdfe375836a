/*
 * Helpers and form pieces for a product's stock adjustment. The icons, label and stock-level
 * functions turn raw values into what the screen shows. fetchStockMovements loads a product's
 * recent movements. WarehouseSelectField and StockAdjustModeSelector pick the warehouse and the
 * mode, and FormField takes the typed quantity, reason and note. buildStockAdjustInput then checks
 * those values in a fixed order and wraps either a ready StockAdjustBody or the first failing
 * message.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.RemoveShoppingCart
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.core.net.ApiClient
import app.albetro.feature.inventory.StockAdjustBody
import app.albetro.feature.inventory.StockMovement
import app.albetro.feature.inventory.WarehouseSummary
import app.albetro.format.formatNumber
import app.albetro.format.parseQuantity
import app.albetro.inventory.StockAdjustMode
import app.albetro.promo.ScannerUi
import app.inventory.AdjustmentChoice
import app.inventory.ApprovalRejection
import app.inventory.ApprovalSuccess
import app.inventory.StockLevel
import theme.AppColors

// The parts of the Estoque screen (InventoryComponents.kt) that no file held, written from its calls.

val OutOfStockIcon: ImageVector get() = Icons.Filled.RemoveShoppingCart
/**
 * Read-only properties with getters, so each read returns the icon from Icons.Filled.
 */
val ArrowDownIcon: ImageVector get() = Icons.Filled.ArrowDownward
val ArrowUpIcon: ImageVector get() = Icons.Filled.ArrowUpward

/** A product's minimum stock as text, or null when it has none. */
fun formatMinStock(minStock: Double?): String? = minStock?.let { formatNumber("0", it) }

/** None left is OUT_OF_STOCK; a product not counted in stock (below its minimum) is LOW. */
fun stockLevelFor(quantity: Double, inStock: Boolean): StockLevel = MovementTypeLabel.stockLevel(quantity, !inStock)

/** A movement type's label, as the movements' filters give it; an unknown type as it comes. */
fun movementTypeLabel(type: String?): String = ScannerUi.movementTypeLabel(type) ?: type.orEmpty()

/** The latest movements of one product. */
suspend fun fetchStockMovements(productId: Long): List<StockMovement> =
    ApiClient.inventory.getProductMovements(productId.toInt(), 50)

/** The adjust to send, or the first reason it can't be sent. */
fun buildStockAdjustInput(
    productId: Long, warehouseId: Int?, mode: StockAdjustMode, quantity: String, reason: String, note: String,
): AdjustmentChoice {
    // The checks run in this order and the first failure returns. With no warehouse and a blank
    // quantity, only the warehouse message is shown.
    if (warehouseId == null) return ApprovalRejection("Escolha o galpão antes de aplicar — o servidor recusa o ajuste sem ele.")
    // A quantity that parseQuantity cannot read, including a blank one, comes back as null and is
    // rejected here.
    val typed = parseQuantity(quantity) ?: return ApprovalRejection("Digite a quantidade. Fração vale: use vírgula (ex.: 2,5).")
    // The sign and size of the change come from the chosen mode applied to the typed number. The
    // zero check below therefore looks at the result after the mode, not at the typed text.
    val delta = mode.delta(typed)
    if (delta == 0.0) return ApprovalRejection("Quantidade zero não muda nada.")
    // A reason made only of spaces counts as blank.
    if (reason.isBlank()) return ApprovalRejection("Diga o motivo do ajuste — mudar o saldo à mão sem motivo não entra no livro.")
    // The warehouse id is widened to Long, and the third field is always sent as null. Reason and
    // note are trimmed, and a note left empty after trimming is sent as null, so a note of "  " is
    // sent as null.
    return ApprovalSuccess(
        StockAdjustBody(productId, warehouseId.toLong(), null, delta, mode.movementType, reason.trim(), note.trim().ifEmpty { null }),
    )
}

/**
 * A chip with enabled false keeps its look but ignores taps. The selected chip gets the accent
 * background and white text.
 */
@Composable
private fun Chip(label: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Text(
        label,
        modifier = Modifier
            .clip(CircleShape)
            .background(if (selected) AppColors.accent else AppColors.surfaceContainerHigh)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        color = if (selected) Color.White else AppColors.onSurface,
        fontSize = 12.sp,
    )
}

/** One chip a warehouse; a warehouse with no name shows a dash. */
@Composable
fun WarehouseSelectField(
    warehouses: List<WarehouseSummary>, selectedWarehouseId: Int?, enabled: Boolean, onSelected: (Int) -> Unit,
) {
    // The row scrolls sideways, so any number of warehouses fits on one line.
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // When selectedWarehouseId is null, no id matches and no chip is marked. A tap passes that
        // warehouse's id back to the caller.
        for (w in warehouses) Chip(w.name ?: "—", w.id == selectedWarehouseId, enabled) { onSelected(w.id) }
    }
}

@Composable
fun StockAdjustModeSelector(selected: StockAdjustMode, enabled: Boolean, onSelected: (StockAdjustMode) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // One chip per StockAdjustMode entry, in declaration order, and the one equal to selected
        // is marked.
        for (mode in StockAdjustMode.entries) Chip(mode.label, mode == selected, enabled) { onSelected(mode) }
    }
}

@Composable
fun FormField(
    value: String, onValueChange: (String) -> Unit, label: String, enabled: Boolean, keyboardType: KeyboardType, singleLine: Boolean,
) {
    // Full width, with the keyboard type and single-line setting the caller gives.
    OutlinedTextField(
        value, onValueChange, Modifier.fillMaxWidth(), enabled = enabled, label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType), singleLine = singleLine,
    )
}
