/*
 * Builds the Kanban settings screen: it collects the view model's state, starts a load once, and
 * shows both deal settings groups only while automatic deal creation is enabled. It also defines
 * the deduplication choices and the dropdown row that those groups use for every selection.
 */
package app.albetro.ui9

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary

/**
 * Pairs of stored key and shown label. Their order is the menu order, and the key is what
 * selectDeduplicationMode receives.
 */
val deduplicationModes = listOf(
    ("reuse_existing" to "Reutilizar deal existente"),
    ("always_new" to "Sempre criar novo"),
    ("reuse_if_active" to "Reutilizar se ativo"),
)

@Composable
fun KanbanScreen(
    onBack: () -> Unit,
    viewModel: DealAutoCreationViewModel = viewModel(),
) {
    // The State object itself, not its value, is passed down, so each DealSettingsContent reads
    // state.value while it composes.
    val state = viewModel.uiState.collectAsState()

    // Because the key is Unit, load runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    // A null flag counts as disabled, just like false, so the section stays empty until the flag
    // is true.
    val autoCreateEnabled = state.value.settings.autoCreateDealsEnabled == true
    SettingsSection(
        title = "Kanban",
        onBack = onBack,
    ) {
        if (autoCreateEnabled) Column {
            DealSettingsContent(caseIndex = 0, viewModel = viewModel, state = state)
            DealSettingsContent(caseIndex = 1, viewModel = viewModel, state = state)
        }
    }
}

/**
 * Dropdown simples: um campo que mostra o valor e abre uma lista de opções.
 */
@Composable
fun SettingsDropdown(
    label: String,
    selectedLabel: String,
    options: List<Pair<String, String>>,
    onSelect: (String) -> Unit,
) {
    // Each dropdown keeps its own open flag, which survives recomposition but not leaving
    // composition.
    var expanded by remember { mutableStateOf(false) }

    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = true }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = TextPrimary,
                fontSize = 15.sp,
            )
            Text(
                text = selectedLabel,
                color = TextSecondary,
                fontSize = 15.sp,
            )
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = TextSecondary)
        }
        // Dismissing by tapping outside closes the menu without calling onSelect.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Each item reports its key rather than its label, then closes the menu.
            options.forEach { (id, text) ->
                DropdownMenuItem(
                    text = { Text(text) },
                    onClick = {
                        onSelect(id)
                        expanded = false
                    },
                )
            }
        }
    }
}
