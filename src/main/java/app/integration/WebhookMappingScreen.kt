/*
 * Builds the integration's mapping form as a composable lambda whose fields each read and write a
 * MutableState owned by the caller, so edits outlive every recomposition and the caller reads the
 * final values. The deal section appears only while the deal toggle is on. Choosing a pipeline
 * clears the chosen column and calls onLoadColumns. The column list and its error are then looked
 * up in WebhooksUiState by that pipeline id. Failed pipeline or column loads show their message
 * with a retry button that repeats the matching load.
 */
package app.integration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors.ErrorColor
import theme.AppColors.MutedTextColor
import app.albetro.ui4.renderCaption
import app.albetro.ui4.renderLabeledRow
import app.albetro.ui4.renderSourceRow
import app.albetro.ui4.renderToggleRow
import app.albetro.ui4.sourceDisplayName

/**
 * Scrollable mapping form of an incoming webhook: identification, smart mapping,
 * automatic creation (contact, deal, pipeline and column) and value transformation.
 */
internal fun webhookMappingContent(
    state: WebhooksUiState,
    onLoadColumns: (Long) -> Unit,
    identificationName: MutableState<String>,
    identificationSource: MutableState<String>,
    subSource: MutableState<String>,
    description: MutableState<String>,
    autoMapping: MutableState<Boolean>,
    createContact: MutableState<Boolean>,
    autoCreateDeal: MutableState<Boolean>,
    selectedPipelineId: MutableState<Long?>,
    selectedColumnId: MutableState<Long?>,
    onRetryPipelines: () -> Unit,
    phonePrefix: MutableState<String>,
    defaultOrigin: MutableState<String>,
    valueMultiplier: MutableState<String>,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        renderCaption("Identificação")
        OutlinedTextField(
            value = identificationName.value,
            onValueChange = { identificationName.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Nome da integração") },
            singleLine = true,
        )
        // The row shows the display name of the stored source id, offers every WebhookSourceType
        // as an id-to-name pair, and stores the picked id.
        renderSourceRow(
            sourceDisplayName(identificationSource.value),
            WebhookSourceType.allTypes.map { it.id to it.name },
        ) { identificationSource.value = it }
        OutlinedTextField(
            value = subSource.value,
            onValueChange = { subSource.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Sub-origem") },
            singleLine = true,
        )
        OutlinedTextField(
            value = description.value,
            onValueChange = { description.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Descrição") },
            singleLine = true,
        )

        renderCaption("Mapeamento Inteligente")
        // The toggle only flips autoMapping; any detection it describes happens outside this form.
        renderToggleRow(
            "Mapeamento por IA",
            "Detecta nome, telefone, e-mail e valor automaticamente.",
            autoMapping.value,
        ) { autoMapping.value = it }

        renderCaption("Criação Automática")
        renderToggleRow("Criar contato", null, createContact.value) { createContact.value = it }
        renderToggleRow("Criar deal no pipeline", null, autoCreateDeal.value) { autoCreateDeal.value = it }

        // Switching the toggle off only hides this block; selectedPipelineId and selectedColumnId
        // keep their values.
        if (autoCreateDeal.value) {
            // Falls back to the placeholder when nothing is chosen or the chosen id is absent from
            // state.pipelines, for example before pipelines load.
            val pipelineName = state.pipelines
                .firstOrNull { it.id == selectedPipelineId.value }
                ?.name ?: "Selecione…"
            // A leading null entry lets the user clear the choice; pipelines [(7, "Vendas")] give
            // [(null, "Selecione…"), (7, "Vendas")].
            val pipelineOptions = listOf<Pair<Long?, String>>(null to "Selecione…") +
                    state.pipelines.map { it.id to it.name }
            renderLabeledRow("Pipeline", pipelineName, pipelineOptions) { id ->
                selectedPipelineId.value = id
                // Column ids belong to one pipeline, so a column from the previous pipeline must
                // not stay selected; picking the null entry clears both and loads nothing.
                selectedColumnId.value = null
                if (id != null) onLoadColumns(id)
            }

            // A pipelines error is shown on top of whatever list is present, and the retry only
            // calls onRetryPipelines.
            state.pipelinesError?.let { error ->
                Text(text = error, color = ErrorColor, fontSize = 12.sp)
                TextButton(onClick = onRetryPipelines) { Text("Tentar novamente") }
            }

            // Column errors are kept per pipeline id, so only the selected pipeline's failure
            // shows, and its retry reloads that pipeline's columns.
            selectedPipelineId.value?.let { pipelineId ->
                state.columnErrors[pipelineId]?.let { error ->
                    Text(text = error, color = ErrorColor, fontSize = 12.sp)
                    TextButton(onClick = { onLoadColumns(pipelineId) }) { Text("Tentar novamente") }
                }

                // Columns of the selected pipeline; none loaded yet means an empty list.
                val columns = state.columnsByPipeline[pipelineId] ?: emptyList()
                // A null column, or an id missing from the loaded list, is labelled "Primeira
                // coluna".
                val columnTitle = columns
                    .firstOrNull { it.id == selectedColumnId.value }
                    ?.title ?: "Primeira coluna"
                val columnOptions = listOf<Pair<Long?, String>>(null to "Primeira coluna") +
                        columns.map { it.id to it.title }
                // The null option clears selectedColumnId, and the form shows that as "Primeira
                // coluna".
                renderLabeledRow("Coluna inicial", columnTitle, columnOptions) { selectedColumnId.value = it }
            }
        }

        renderCaption("Transformação")
        OutlinedTextField(
            value = phonePrefix.value,
            onValueChange = { phonePrefix.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Prefixo de telefone") },
            singleLine = true,
        )
        OutlinedTextField(
            value = defaultOrigin.value,
            onValueChange = { defaultOrigin.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Origem padrão") },
            singleLine = true,
        )
        // The multiplier is kept as raw text; nothing here checks that it is a number.
        OutlinedTextField(
            value = valueMultiplier.value,
            onValueChange = { valueMultiplier.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Multiplicador de valor") },
            singleLine = true,
        )
        // Static hint only; it does not depend on the multiplier field's current value.
        Text(
            text = "Multiplicador útil pra converter reais em centavos (use 100). Mantenha 1 se o sistema já envia em centavos.",
            color = MutedTextColor,
            fontSize = 11.sp,
        )
    }
}
