/*
 * Draws a settings row whose full width toggles a boolean: a title, an optional subtitle, and a
 * switch that only displays the value. It also provides a fixed 4 dp gap for stacking such rows in
 * one card.
 */
package app.albetro.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** Uma linha de ajuste com título, descrição opcional e um interruptor; tocar a linha troca o valor. */
@Composable
fun toggleRow(title: String, subtitle: String? = null, checked: Boolean, enabled: Boolean = true, onCheckedChange: (Boolean) -> Unit) {
    // The toggle is on the row, so a tap anywhere flips the value, and accessibility services see
    // a single switch.
    Row(
        Modifier.fillMaxWidth().toggleable(value = checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the text take the leftover width, which keeps the switch at the end.
        Column(Modifier.weight(1f)) {
            Text(title, color = AppColors.textPrimary, fontSize = 15.sp)
            subtitle?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp) }
        }
        // A null handler keeps the switch display-only, so the row's toggleable is the one place
        // the value changes.
        Switch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}

/** O espaço entre duas linhas de um mesmo cartão. */
@Composable
fun spacer() {
    Spacer(Modifier.height(4.dp))
}
