/*
 * Renders one of two groups of deal auto-creation setting rows from a shared ChallengeCall state.
 * Kind 0 shows the pipeline and initial-column pickers, and any other kind shows a name-template
 * text field and the deduplication picker. Each picker reports a selection through a
 * SettingsChangeListener whose kind number chooses the setting it writes, while the template draft
 * is saved through viewModel.save.
 */
package settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.RowSeparator
import theme.AppColors

class SettingsScreenContent2(
    val kind: Int,
    val viewModel: DealAutoCreationViewModel,
    val uiState: MutableState<ChallengeCall>,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val pipelines = uiState.value.pipelines
                // Falls back to "Selecionar" when no loaded pipeline has the stored id.
                val pipeName = pipelines.find { it.id == uiState.value.settings.defaultPipelineId }?.name ?: "Selecionar"
                // Option keys are ids as strings, which listener kind 1 parses back with toLong;
                // an unnamed pipeline with id 7 is listed as "Pipeline 7".
                SettingsPicker("Pipeline", pipeName, pipelines.map { p -> Pair(p.id.toString(), p.name ?: "Pipeline ${p.id}") }, SettingsChangeListener(1, viewModel))
                RowSeparator()
                val columns = uiState.value.columns
                val defaultColumnId = uiState.value.settings.defaultColumnId
                // A column load error wins over the stored id; with id 12 and no matching column
                // the label reads "Coluna 12", and with no id it reads "Primeira".
                val colName = when {
                    uiState.value.columnsError != null -> "Não carregou"
                    defaultColumnId != null ->
                        columns.find { it.id == defaultColumnId }?.title ?: "Coluna $defaultColumnId"
                    else -> "Primeira"
                }
                SettingsPicker("Coluna inicial", colName, columns.map { c -> Pair(c.id.toString(), c.title ?: "Coluna ${c.id}") }, SettingsChangeListener(2, viewModel))
            }
            else -> {
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
                    Text("Modelo do nome", color = AppColors.secondaryText, fontSize = 13.sp)
                    // Keyed on the stored template, so the draft resets whenever that value
                    // changes; a null template starts as an empty draft.
                    val draft = remember(uiState.value.settings.dealNameTemplate) {
                        mutableStateOf(uiState.value.settings.dealNameTemplate ?: "")
                    }
                    OutlinedTextField(value = draft.value, onValueChange = { draft.value = it },
                        modifier = Modifier.fillMaxWidth(), placeholder = dealNamePlaceholder, singleLine = true)
                    // Salvar appears only while the draft differs from the stored template, with
                    // null compared as an empty string.
                    if (draft.value != (uiState.value.settings.dealNameTemplate ?: "")) {
                        Text("Salvar",
                            modifier = Modifier.padding(top = 4.dp).clickable { viewModel.save(draft) },
                            color = AppColors.accent,
                            fontWeight = FontWeight.SemiBold)
                    }
                }
                RowSeparator()
                // Pairs are matched on their first element against the stored mode and show their
                // second; a null or unknown mode shows "Reutilizar existente".
                val dedup = deduplicationOptions.find { it.first == uiState.value.settings.deduplicationMode }?.second ?: "Reutilizar existente"
                SettingsPicker("Deduplicação", dedup, deduplicationOptions, SettingsChangeListener(3, viewModel))
            }
        }
    }
}
