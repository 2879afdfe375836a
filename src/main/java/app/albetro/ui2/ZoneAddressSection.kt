/*
 * Renders a zone form: an optional error, a zone name field, the list of existing zones, three
 * count fields (corridors, racks, shelves) and the resulting total. It only displays values and
 * writes edits back into the given states. Total and overLimit arrive already computed, so this
 * function neither combines the counts nor checks the limit.
 */
package app.albetro.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.common.NumberField
import theme.AppColors

/**
 * Zone name, address counts and the resulting total; [error] is shown on top when present.
 */
@Composable
fun ZoneAddressSection(
    error: String?,
    zones: ArrayList<*>,
    total: Int,
    overLimit: Boolean,
    zoneName: MutableState<String>,
    corridors: MutableState<String>,
    racks: MutableState<String>,
    shelves: MutableState<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (error != null) {
            Text(error, color = AppColors.danger, fontSize = 12.sp)
        }
        OutlinedTextField(
            value = zoneName.value,
            onValueChange = { zoneName.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = UiLambdas.zoneNameLabel,
            placeholder = UiLambdas.zoneNamePlaceholder,
            singleLine = true,
        )
        // Each zone is shown through its toString and joined with ", "; an empty list shows "0
        // zonas: " with nothing after it.
        Text(
            "${zones.size} zonas: ${zones.joinToString(", ")}",
            color = AppColors.textSecondary,
            fontSize = 12.sp,
        )
        // Each NumberField writes the value it reports straight into its own state. Reading and
        // converting that value is left to whoever holds the state.
        NumberField("Corredores", corridors.value, { corridors.value = it })
        NumberField("Racks", racks.value, { racks.value = it })
        NumberField("Prateleiras", shelves.value, { shelves.value = it })
        Text(
            "Total: $total endereços",
            color = if (overLimit) AppColors.danger else AppColors.textPrimary,
            fontWeight = FontWeight.SemiBold,
        )
        // The limit message depends only on overLimit, the same flag that turns the total red; the
        // 10,000 figure in the text is never compared here.
        if (overLimit) {
            Text("Máx 10.000 por operação.", color = AppColors.danger, fontSize = 12.sp)
        }
    }
}
