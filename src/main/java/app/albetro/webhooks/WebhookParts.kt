/*
 * Compose pieces of the incoming-webhook screen that read and write MutableState holders owned by
 * the caller. The list turns taps into a write to details. The save button builds a
 * CreateIncomingWebhookBody from the form fields and hands it to onSave. The test button parses
 * the typed payload and launches WebhookTestResultCoroutine in the caller's scope with the
 * sending, error and result holders. The copy and delete buttons close their dialogs, by clearing
 * the dialog message or the confirm flag, before or after doing their action.
 */
package app.albetro.webhooks

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.albetro.feature.webhooks.CreateIncomingWebhookBody
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.WebhookTestResult
import app.albetro.core.net.ApiClient
import app.albetro.ui4.copyToClipboard
import app.albetro.ui4.renderSummary
import app.albetro.ui4.renderWebhookCard
import app.integration.WebhookTestResultCoroutine
import app.integration.WebhookViewModel
import app.integration.WebhooksUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** As opções de um seletor (valor e rótulo); escolher uma fecha o menu. */
@Composable
fun <T> OptionMenuItems(expanded: MutableState<Boolean>, options: List<Pair<T, String>>, onSelect: (T) -> Unit) {
    // expanded is set to false before onSelect runs, so the menu is already closed when the
    // selection is handled.
    options.forEach { (value, label) ->
        DropdownMenuItem(text = { Text(label) }, onClick = { expanded.value = false; onSelect(value) })
    }
}

/** O resumo e os cartões dos webhooks; um toque abre as ações do webhook, a chave o liga ou pausa. */
@Composable
fun WebhookListContent(
    uiState: State<WebhooksUiState>,
    viewModel: WebhookViewModel,
    context: Context,
    details: MutableState<IncomingWebhook?>,
    editing: MutableState<IncomingWebhook?>,
    showForm: MutableState<Boolean>,
) {
    // The summary is always the first item; the webhook cards follow it in the order of
    // uiState.value.webhooks.
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        item { renderSummary(uiState.value) }
        // Items are keyed by id, so ids must be unique, because LazyColumn rejects duplicate keys.
        // A click, history and test all set details to the same webhook, and the switch passes its
        // new value to setActive.
        items(uiState.value.webhooks, key = { it.id }) { webhook ->
            renderWebhookCard(
                webhook,
                onClick = { details.value = webhook },
                onToggle = { viewModel.setActive(webhook, it) },
                onCopy = { copyToClipboard(context, webhook.publicUrl()) },
                onHistory = { details.value = webhook },
                onTest = { details.value = webhook },
            )
        }
    }
}

@Composable
fun WebhookDetailsTitle(webhook: IncomingWebhook) {
    // The details dialog's title is the webhook's name as stored.
    Text(webhook.name)
}

@Composable
fun WebhookFormTitle(webhook: IncomingWebhook?) {
    // A null webhook means the form is creating a new one.
    Text(if (webhook == null) "Criar webhook" else "Editar webhook")
}

/** Salva o formulário: o nome é obrigatório; o multiplicador que não é número vale 1. */
@Composable
fun WebhookSaveButton(
    onSave: (Any) -> Unit,
    valueMultiplier: MutableState<String>,
    name: MutableState<String>,
    description: MutableState<String>,
    sourceType: MutableState<String>,
    sourceName: MutableState<String>,
    useAiMapping: MutableState<Boolean>,
    autoCreateContact: MutableState<Boolean>,
    autoCreateDeal: MutableState<Boolean>,
    defaultPipelineId: MutableState<Long?>,
    defaultColumnId: MutableState<Long?>,
    phonePrefix: MutableState<String>,
    defaultSource: MutableState<String>,
) {
    // The button is enabled only while the name has non-blank text, and the name is sent trimmed.
    // Blank description, source name and default source go as null, while sourceType and
    // phonePrefix go as typed. The multiplier accepts a comma as the decimal mark: "1,5" becomes
    // 1.5, while "abc" or an empty field becomes 1.0.
    TextButton(
        onClick = {
            onSave(
                CreateIncomingWebhookBody(
                    name = name.value.trim(),
                    description = description.value.ifBlank { null },
                    sourceType = sourceType.value,
                    sourceName = sourceName.value.ifBlank { null },
                    useAiMapping = useAiMapping.value,
                    autoCreateContact = autoCreateContact.value,
                    autoCreateDeal = autoCreateDeal.value,
                    defaultPipelineId = defaultPipelineId.value,
                    defaultColumnId = defaultColumnId.value,
                    valueMultiplier = valueMultiplier.value.replace(',', '.').toDoubleOrNull() ?: 1.0,
                    phonePrefix = phonePrefix.value,
                    defaultSource = defaultSource.value.ifBlank { null },
                ),
            )
        },
        enabled = name.value.isNotBlank(),
    ) { Text("Salvar") }
}

/** Copia o segredo novo e fecha o aviso. */
@Composable
fun CopyMessageButton(context: Context, message: String, viewModel: WebhookViewModel) {
    // The text is copied first, and only then is the dialog message cleared.
    TextButton(onClick = { copyToClipboard(context, message); viewModel.clearDialogMessage() }) { Text("Copiar") }
}

@Composable
fun MessageContent(message: String) {
    // Monospace keeps a copied secret readable character by character.
    Text(message, fontFamily = FontFamily.Monospace)
}

@Composable
fun DeleteConfirmButton(onDelete: () -> Unit, confirmDelete: MutableState<Boolean>) {
    // The confirmation flag is cleared before onDelete, so the dialog closes even while the delete
    // is handled.
    TextButton(onClick = { confirmDelete.value = false; onDelete() }) { Text("Excluir") }
}

/** Envia o payload de teste (um objeto JSON) ao servidor em modo de teste; um JSON que não é objeto vira erro. */
@Composable
fun WebhookTestSendButton(
    scope: CoroutineScope,
    viewModel: WebhookViewModel,
    webhook: IncomingWebhook,
    sending: MutableState<Boolean>,
    payload: MutableState<String>,
    error: MutableState<String?>,
    result: MutableState<WebhookTestResult?>,
) {
    // The payload is parsed with Moshi's Map adapter inside runCatching, so a parse failure, a
    // JSON array or scalar that fails the cast, and the literal null all become null. For example,
    // "[1,2]" shows the error and sends nothing. The button stays disabled and shows "Enviando…"
    // while sending is true.
    TextButton(
        onClick = {
            @Suppress("UNCHECKED_CAST")
            val fields = runCatching { ApiClient.moshi.adapter(Map::class.java).fromJson(payload.value) as Map<String, Any?>? }.getOrNull()
            if (fields == null) {
                // An invalid payload leaves sending and result untouched.
                error.value = "O payload não é um objeto JSON válido."
            } else {
                // A previous payload error is cleared before a new send.
                error.value = null
                // sending turns true before the launch, so the button is disabled at once.
                sending.value = true
                // The parsed fields are copied into a LinkedHashMap, and the coroutine gets the
                // error and sending holders along with the result.
                scope.launch { WebhookTestResultCoroutine(viewModel, webhook, LinkedHashMap(fields), result, error, sending) }
            }
        },
        enabled = !sending.value,
    ) { Text(if (sending.value) "Enviando…" else "Enviar teste") }
}
