/*
 * Renders a form column in which each control reads and writes a MutableState owned by the caller,
 * so edits reach the caller directly and recomposition shows them. Text values pass through b2_2.a
 * calls. The autoCorrect flag doubles as the open state of a dropdown, whose items get
 * freezerLimit as their selection. The caller must keep the same state objects across
 * recompositions, since nothing here is remembered locally.
 */
package app.albetro.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import app.ui.b2_2
import app.ui.f1_2

@Composable
fun ApprovalsController(
    title: String?,
    currentTemp: MutableState<String>,
    thermostatTarget: MutableState<String>,
    autoCorrect: MutableState<Boolean>,
    correctionRecommendation: String,
    freezerLimit: MutableState<String>,
    defrostInterval: MutableState<String>,
    ventilationLevel: MutableState<String>,
    airChange: MutableState<Boolean>,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A null title skips the heading entirely, so the currentTemp field becomes the first
        // child and the 12 dp spacing starts from it.
        if (title != null) {
            Text(text = title, color = AppColors.titleText, fontSize = 12.sp)
        }
        b2_2.a(
            value = currentTemp.value,
            onValueChange = { currentTemp.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = ComposableLabels.currentTempLabel,
            singleLine = true,
        )
        b2_2.a(
            value = thermostatTarget.value,
            onValueChange = { thermostatTarget.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = ComposableLabels.thermostatTargetLabel,
            singleLine = true,
        )
        // Button opening the menu of correction options
        Box {
            // Clicking flips autoCorrect, so with it initially false, click one sets true and
            // opens the menu, and click two sets false and closes it.
            f1_2.j(
                onClick = { autoCorrect.value = !autoCorrect.value },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(correctionRecommendation)
            }
            // Dismissal forces false instead of toggling, so an outside tap can only close the
            // menu, never reopen it.
            DropdownMenu(
                expanded = autoCorrect.value,
                onDismissRequest = { autoCorrect.value = false },
            ) {
                // CorrectionMenuItems receives the same autoCorrect state that drives expanded, so
                // any write to it there opens or closes this menu.
                CorrectionMenuItems(selection = freezerLimit, expanded = autoCorrect)
            }
        }

        Text(
            text = "Temperatura (°C)",
            color = AppColors.sectionTitle,
            fontSize = 13.sp,
            fontWeight = FontWeight.d0,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Both fields take weight(1f), so they split the row width evenly after the 8 dp gap.
            // The Number keyboard type does not filter input, so the stored strings can still hold
            // any text, including empty.
            b2_2.a(
                value = defrostInterval.value,
                onValueChange = { defrostInterval.value = it },
                modifier = Modifier.weight(1f),
                label = ComposableLabels.defrostIntervalLabel,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
            b2_2.a(
                value = ventilationLevel.value,
                onValueChange = { ventilationLevel.value = it },
                modifier = Modifier.weight(1f),
                label = ComposableLabels.ventilationLevelLabel,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label all the width the Switch leaves, pushing the Switch to
            // the row's end.
            Text(
                "Material perigoso (hazmat)",
                modifier = Modifier.weight(1f),
                color = AppColors.labelText,
            )
            // The new checked value is written straight into airChange with no further check.
            Switch(checked = airChange.value, onCheckedChange = { airChange.value = it })
        }
    }
}
