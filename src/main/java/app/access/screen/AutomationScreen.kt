/*
 * Renders an automation settings form as one scrolling column: identification fields, an
 * AI-mapping toggle, automatic contact and deal creation, and transformation inputs. Every input
 * is a MutableState owned by the caller, and each control writes straight into its own state. Only
 * pipeline selection and the column retry button reach the view model, through onAction with
 * LoadColumns. The pipeline and column lists, and their errors, are read from WebhooksUiState.
 */
package app.access.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.promo.optionChips
import app.albetro.promo.pickerField
import app.albetro.promo.resolveOptionKey
import app.albetro.promo.sectionTitle
import app.albetro.promo.switchRow
import theme.AppColors.ErrorTextColor
import theme.AppColors.HintTextColor

/**
 * Nothing is remembered here except the scroll position, so values survive only as long as the
 * caller keeps its MutableState holders.
 */
@Composable
private fun AutomationScreen(uiState: WebhooksUiState, onAction: (WebhookDetailAction) -> Unit, nameState: MutableState<String>, phoneState: MutableState<String>, emailState: MutableState<String>, valueState: MutableState<String>, aiMappingState: MutableState<Boolean>, autoCreateState: MutableState<Boolean>, createDealState: MutableState<Boolean>, pipelineIdState: MutableState<Long?>, columnIdState: MutableState<Long?>, onNewPipeline: () -> Unit, transformState: MutableState<String>, fieldMapState: MutableState<String>, multiplierState: MutableState<String>) {
    Column(modifier = Modifier.verticalScroll(androidx.compose.foundation.rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        sectionTitle("Identificação")
        TextField(value = nameState.value, onValueChange = { nameState.value = it }, modifier = Modifier.fillMaxWidth(), placeholder = { Text("Nome") }, singleLine = true)
        optionChips(resolveOptionKey(phoneState.value), ChoiceOption.all.map { it.key to it.label }, { phoneState.value = it })
        TextField(value = emailState.value, onValueChange = { emailState.value = it }, modifier = Modifier.fillMaxWidth(), placeholder = { Text("E-mail") }, singleLine = true)
        TextField(value = valueState.value, onValueChange = { valueState.value = it }, modifier = Modifier.fillMaxWidth(), placeholder = { Text("Valor") }, singleLine = true)

        sectionTitle("Mapeamento Inteligente")
        switchRow("Mapeamento por IA", "Detecta nome, telefone, e-mail e valor automaticamente.", aiMappingState.value, { aiMappingState.value = it })

        sectionTitle("Criação Automática")
        switchRow("Criar contato", null, autoCreateState.value, { autoCreateState.value = it })
        switchRow("Criar deal no pipeline", null, createDealState.value, { createDealState.value = it })
        // The pipeline and column pickers appear only while deal creation is on; switching it off
        // hides them but leaves pipelineIdState and columnIdState as they were.
        if (createDealState.value) {
            val pipelines = uiState.pipelines
            // Resolves to null when no id is chosen or the id is not in the loaded list, and the
            // picker then shows the placeholder.
            val selectedPipeline = pipelines.find { it.id == pipelineIdState.value }
            // Picking another pipeline clears the column and loads that pipeline's columns
            pickerField(label = "Pipeline", displayValue = selectedPipeline?.name ?: "Selecione…", options = listOf(null to "Selecione…") + pipelines.map { it.id to it.name }, onSelect = { id ->
                pipelineIdState.value = id
                columnIdState.value = null
                if (id != null) onAction(WebhookDetailAction.LoadColumns(id))
            })
            // The pipeline-list error shows whether or not a pipeline is selected.
            if (uiState.pipelinesError != null) {
                Text(uiState.pipelinesError, color = ErrorTextColor, fontSize = 12.sp)
                TextButton(onClick = onNewPipeline) { Text("Tentar novamente") }
            }
            // Copied into a local so the null check smart-casts to Long and the retry lambda below
            // keeps that id even if the state changes later.
            val selectedPipelineId = pipelineIdState.value
            if (selectedPipelineId != null) {
                // Errors are keyed by pipeline id, so only the selected pipeline's column error is
                // shown.
                uiState.columnsError[selectedPipelineId]?.let { errMsg ->
                    Text(errMsg, color = ErrorTextColor, fontSize = 12.sp)
                    TextButton(onClick = { onAction(WebhookDetailAction.LoadColumns(selectedPipelineId)) }) { Text("Tentar novamente") }
                }
                // Before that pipeline's columns load, the list is empty, leaving only the
                // 'Primeira coluna' option, which maps to a null column id.
                val columns = uiState.pipelineColumns[selectedPipelineId].orEmpty()
                val selectedColumn = columns.find { it.id == columnIdState.value }
                pickerField(label = "Coluna inicial", displayValue = selectedColumn?.title ?: "Primeira coluna", options = listOf(null to "Primeira coluna") + columns.map { it.id to it.title }, onSelect = { columnIdState.value = it })
            }
        }

        sectionTitle("Transformação")
        TextField(value = transformState.value, onValueChange = { transformState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text("Transformação") }, singleLine = true)
        TextField(value = fieldMapState.value, onValueChange = { fieldMapState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text("Mapeamento de campos") }, singleLine = true)
        // Kept as raw text; nothing here parses or validates the multiplier.
        TextField(value = multiplierState.value, onValueChange = { multiplierState.value = it }, modifier = Modifier.fillMaxWidth(), placeholder = { Text("Multiplicador") }, singleLine = true)
        Text("Multiplicador útil pra converter reais em centavos (use 100). Mantenha 1 se o sistema já envia em centavos.", color = HintTextColor, fontSize = 11.sp)
    }
}
