/*
 * Renders the stock adjustment dialog body from values and Compose states the caller passes in;
 * the class keeps no state of its own. Chip rows write the chosen mode and warehouse straight into
 * selectedMode and selectedWarehouseId, and each text field writes into its own state, so the
 * caller reads the user's input back from those states. The busy flag disables every chip, field
 * and the retry button. The delta value chooses between a preview of the quantity to be recorded
 * and a rejection reason, and a non-null footnote hides that rejection reason.
 */
package app.inventory

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.inventory.WarehouseSummary
import app.albetro.feature.products.BoomProduct
import app.format.MoneyFormatter
import theme.AppColors

/**
 * Body of the stock adjustment dialog: mode and warehouse pickers, the quantity,
 * reason and note fields, and the status messages below them.
 */
internal class StockAdjustContent(
    private val product: BoomProduct,
    private val warehouses: List<WarehouseSummary>,
    private val destinationWarehouse: String?,
    private val busy: Boolean,
    private val delta: AdjustmentChoice?,
    private val footnote: String?,
    private val selectedMode: MutableState<AdjustmentMode>,
    private val warehouseLocked: Boolean,
    private val onConfirm: () -> Unit,
    private val selectedWarehouseId: MutableState<Int?>,
    private val quantityField: MutableState<String>,
    private val reasonField: MutableState<String>,
    private val noteField: MutableState<String>,
) {

    /**
     * As an operator the instance is called like a composable function, and because the
     * MutableStates are read inside it, changes to them recompose this body.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(product.displayName, color = AppColors.primary, fontWeight = FontWeight.SemiBold)
            // The current stock goes through the same MoneyFormatter call, with "0" as its first
            // argument, that formats the preview further down, so both numbers read alike.
            Text("Estoque atual: " + MoneyFormatter.formatOrDefault("0", product.stockQuantity), color = AppColors.secondary, fontSize = 12.sp)
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // There is one chip for each AdjustmentMode value, in declaration order. Tapping a
                // chip stores that mode in selectedMode, and the highlighted chip is whichever one
                // equals the current value.
                for (mode in AdjustmentMode.values()) {
                    val isSelected = mode == selectedMode.value
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (isSelected) AppColors.accent else AppColors.muted)
                            .clickable(enabled = !busy) { selectedMode.value = mode }
                            .padding(horizontal = 10.dp, vertical = 6.dp),
                    ) {
                        Text(mode.label, color = if (isSelected) Color.White else AppColors.primary, fontSize = 12.sp)
                    }
                }
            }
            val available = warehouses
            // With no warehouses, show the load error if there is one, else the setup hint.
            val unresolved = if (available.isNotEmpty()) {
                null
            } else {
                destinationWarehouse
                    ?: "Nenhum armazém cadastrado. O ajuste precisa de um armazém de destino — cadastre em Configurações › WMS."
            }
            // Colour separates the two cases: a non-null destinationWarehouse is shown as an error
            // with a retry button, and the fallback hint is shown as a warning only.
            if (unresolved != null) {
                Text(
                    text = unresolved,
                    color = if (destinationWarehouse != null) AppColors.error else AppColors.warning,
                    fontSize = 12.sp,
                )
                // The retry button runs onConfirm. While warehouseLocked is true it stays disabled
                // and its label switches to the loading text.
                if (destinationWarehouse != null) {
                    TextButton(
                        onClick = onConfirm,
                        enabled = !warehouseLocked && !busy,
                    ) {
                        Text(if (warehouseLocked) "Carregando…" else "Tentar novamente")
                    }
                }
            }
            // The picker appears only with two or more warehouses. With exactly one, no chip row
            // is drawn and selectedWarehouseId is not written here.
            if (available.size > 1) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text("Armazém", color = AppColors.secondary, fontSize = 12.sp)
                    Row(
                        modifier = Modifier.horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        for (warehouseEntry in available) {
                            val id = warehouseEntry.id
                            val chosenId = selectedWarehouseId.value
                            // A null selection highlights no chip, so nothing looks chosen until
                            // the user taps one.
                            val selected = chosenId != null && id == chosenId
                            Box(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .background(if (selected) AppColors.accent else AppColors.muted)
                                    .clickable(enabled = !busy) { selectedWarehouseId.value = warehouseEntry.id }
                                    .padding(horizontal = 10.dp, vertical = 6.dp),
                            ) {
                                // A warehouse without a name shows a dash in its chip.
                                Text(warehouseEntry.name ?: "—", color = if (selected) Color.White else AppColors.primary, fontSize = 12.sp)
                            }
                        }
                    }
                }
            }
            // Under the field, the supporting text shows MoneyFormatter.parseCents of the current
            // input when that returns a value. Otherwise it shows the selected mode's label.
            OutlinedTextField(
                value = quantityField.value,
                onValueChange = { quantityField.value = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = !busy,
                label = { Text("Quantidade") },
                supportingText = {
                    Text(MoneyFormatter.parseCents(quantityField.value)?.toString() ?: selectedMode.value.label)
                },
                isError = MoneyFormatter.parseCents(quantityField.value) != null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
            )
            val dialedDelta = delta
            // Only an ApprovalSuccess carries a quantity to preview. Any other delta, null
            // included, leaves dialed null and hides the preview line.
            val dialed = if (dialedDelta is ApprovalSuccess) dialedDelta.result.quantity else null
            if (dialed != null) {
                // For example, 5 is shown with a leading "+" in the success colour, while -3 or 0
                // gets no plus sign and uses the error colour, since both tests require a value
                // strictly above 0.0.
                val value = dialed.toDouble()
                Text(
                    text = "Vai registrar: " + (if (value > 0.0) "+" else "") + MoneyFormatter.formatOrDefault("0", value),
                    color = if (value > 0.0) AppColors.success else AppColors.error,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            // The 500-character limit is only signalled. Above 500, isError turns on, but the
            // field still accepts longer text, and the counter under it shows the current length.
            val reasonCount = reasonField.value.length
            OutlinedTextField(
                value = reasonField.value,
                onValueChange = { reasonField.value = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = !busy,
                label = { Text("Motivo") },
                supportingText = { Text("${reasonField.value.length}/500") },
                isError = reasonCount > 500,
                singleLine = true,
            )
            // The note field has no length check or counter, unlike the reason field.
            OutlinedTextField(
                value = noteField.value,
                onValueChange = { noteField.value = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = !busy,
                label = { Text("Observação") },
                singleLine = true,
            )
            // A footnote is always shown in the error colour. It also hides the rejection reason
            // below, which is hidden too while busy is true.
            val notice = footnote
            if (notice != null) {
                Text(notice, color = AppColors.error, fontSize = 12.sp)
            }
            if (notice == null && !busy) {
                // as? yields null for any delta that is not an ApprovalRejection, including an
                // ApprovalSuccess.
                val declined = delta as? ApprovalRejection
                if (declined != null) {
                    Text(declined.reason, color = AppColors.secondary, fontSize = 11.sp)
                }
            }
        }
    }
}
