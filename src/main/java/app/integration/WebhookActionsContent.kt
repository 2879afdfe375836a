/*
 * Lays out one opened webhook in a column spaced 4dp: its source name, its public URL in
 * monospace, and an optional description. Five text buttons follow. Four of them pass the click
 * straight to the caller's callbacks. The delete button only sets confirmDelete to true, so
 * showing the confirmation and deleting are left to whoever owns that state.
 */
package app.integration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.ui4.sourceDisplayName
import theme.AppColors

/** As ações de um webhook aberto: o seu endereço e origem, copiar, testar, histórico, editar e excluir (pede confirmação). */
@Composable
fun WebhookDetailsContent(
    webhook: IncomingWebhook,
    onCopy: () -> Unit,
    onTest: () -> Unit,
    onHistory: () -> Unit,
    onEdit: () -> Unit,
    confirmDelete: MutableState<Boolean>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(sourceDisplayName(webhook.sourceType), color = AppColors.textSecondary, fontSize = 12.sp)
        Text(webhook.publicUrl(), color = AppColors.textSecondary, fontSize = 11.sp, fontFamily = FontFamily.Monospace)
        // A description that is null, empty or only whitespace draws no Text at all, so no blank
        // row appears between the URL and the buttons.
        webhook.description?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 13.sp) }
        TextButton(onClick = onCopy) { Text("Copiar URL") }
        TextButton(onClick = onTest) { Text("Testar mapeamento") }
        TextButton(onClick = onHistory) { Text("Histórico de payloads") }
        TextButton(onClick = onEdit) { Text("Editar configurações") }
        TextButton(onClick = { confirmDelete.value = true }) { Text("Excluir", color = AppColors.warning) }
    }
}
