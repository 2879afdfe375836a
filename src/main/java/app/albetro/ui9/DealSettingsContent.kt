/*
 * Renders one of two groups of deal settings, chosen by caseIndex: 0 shows the pipeline and
 * starting-column dropdowns, and any other value shows a deal name template editor and a
 * deduplication mode dropdown. Each group reads the shared KanbanUiState and sends every choice
 * back through a view model method. Only the template text being typed is kept as local state
 * until it is saved.
 */
package app.albetro.ui9

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors.Primary
import theme.AppColors.TextSecondary

@Composable
fun DealSettingsContent(
    caseIndex: Int,
    viewModel: DealAutoCreationViewModel,
    state: State<KanbanUiState>,
) {
    when (caseIndex) {
        0 -> {
            val s = state.value
            // Pipeline padrão e coluna inicial. Se as colunas não carregaram, mostra "Não carregou".
            val pipelineId = s.settings.defaultPipelineId
            // Pipeline ids are converted to Long to compare with the stored default. When nothing
            // matches, for example while pipelines are still empty, the label falls back to
            // "Selecionar".
            val currentPipeline = s.pipelines.firstOrNull { it.id.toLong() == pipelineId }
            val pipelineLabel = currentPipeline?.name ?: "Selecionar"
            // Option keys are ids written as strings. onSelect parses them back with toIntOrNull,
            // so a key that is not numeric reaches selectPipeline as null.
            SettingsDropdown(
                label = "Pipeline",
                selectedLabel = pipelineLabel,
                options = s.pipelines.map { it.id.toString() to (it.name ?: "Pipeline ${it.id}") },
                onSelect = { id ->
                    val pid = id.toIntOrNull()
                    viewModel.selectPipeline(pid)
                },
            )
            SettingsDivider()

            val columnId = s.settings.defaultColumnId
            // The column error takes priority over a saved id: with erroDasColunas set, the label
            // is "Não carregou" even if defaultColumnId is 5. A saved 5 that is missing from
            // columns shows "Coluna 5", and no saved id shows "Primeira".
            val columnLabel = when {
                s.erroDasColunas != null -> "Não carregou"
                columnId != null -> s.columns.firstOrNull { it.id == columnId }?.title ?: "Coluna $columnId"
                else -> "Primeira"
            }
            // Options come from s.columns whether or not the column error is set.
            SettingsDropdown(
                label = "Coluna inicial",
                selectedLabel = columnLabel,
                options = s.columns.map { it.id.toString() to (it.title ?: "Coluna ${it.id}") },
                onSelect = { id ->
                    val cid = id.toIntOrNull()
                    viewModel.selectColumn(cid)
                },
            )
        }
        else -> {
            val s = state.value
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
            ) {
                Text(
                    text = "Modelo do nome",
                    color = TextSecondary,
                    fontSize = 13.sp,
                )
                // A null saved template counts as an empty string, so an empty field over a null
                // value is not treated as a change.
                val savedTemplate = s.settings.dealNameTemplate ?: ""
                // Keying remember on the saved template means a new saved value replaces the local
                // edit. Typing changes only this local state.
                var template by remember(s.settings.dealNameTemplate) { mutableStateOf(savedTemplate) }
                TextField(
                    value = template,
                    onValueChange = { template = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Nome do deal") },
                    singleLine = true,
                )
                // "Salvar" só aparece quando o texto difere do modelo salvo
                val dirty = template != savedTemplate
                if (dirty) {
                    // Clicking passes the local text to the view model. Once the saved template
                    // equals it, dirty becomes false and the button disappears.
                    Text(
                        text = "Salvar",
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable { viewModel.saveDealNameTemplate(template) },
                        color = Primary,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            SettingsDivider()

            val mode = s.settings.deduplicationMode
            // The saved mode is looked up by key in deduplicationModes. A null or unknown mode
            // shows the fallback label, and a selection passes the key string to the view model.
            SettingsDropdown(
                label = "Deduplicação",
                selectedLabel = deduplicationModes.firstOrNull { it.first == mode }?.second ?: "Reutilizar existente",
                options = deduplicationModes,
                onSelect = { viewModel.selectDeduplicationMode(it) },
            )
        }
    }
}
