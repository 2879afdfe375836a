/*
 * Builds composable lambdas for a webhook's payload history: a refresh button, and a
 * height-bounded box that shows a spinner, an error with retry, an empty notice or the list. Both
 * reload through WebhookTestCoroutine, passing the same isTesting, payloads and errorMessage
 * holders that this content reads, so the view follows whatever the load writes into them. The
 * functions return lambdas instead of being composables, so callers must invoke the result inside
 * composition.
 */
package app.integration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.webhooks.IncomingWebhook
import theme.AppColors
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.renderWebhookLog
import app.albetro.feature.webhooks.IncomingWebhookLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Botão que recarrega o histórico de payloads do webhook.
internal fun webhookHistoryRefreshButton(
    scope: CoroutineScope,
    viewModel: WebhookViewModel,
    webhook: IncomingWebhook,
    isTesting: MutableState<Boolean>,
    payloads: MutableState<List<IncomingWebhookLog>>,
    errorMessage: MutableState<String?>,
): @Composable () -> Unit = {
    TextButton(
        onClick = {
            scope.launch { WebhookTestCoroutine(viewModel, webhook, isTesting, payloads, errorMessage) }
        }
    ) {
        // Each tap launches a new load in the given scope, and nothing here blocks taps while one
        // is running.
        Text("Atualizar")
    }
}

// Histórico de payloads: carregando, erro, vazio ou a lista.
internal fun WebhookDetailsContent(
    scope: CoroutineScope,
    viewModel: WebhookViewModel,
    webhook: IncomingWebhook,
    isTesting: MutableState<Boolean>,
    payloads: MutableState<List<IncomingWebhookLog>>,
    errorMessage: MutableState<String?>,
): @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp, max = 420.dp)) {
        // The spinner shows only while loading with no payloads yet. A reload over existing
        // payloads keeps the error or list on screen: isTesting true with 3 payloads and no error
        // takes the list branch.
        if (isTesting.value && payloads.value.isEmpty()) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (errorMessage.value != null) {
            // The `!!` holds because this branch is reached only after the same value read
            // non-null just above. Retry runs the same load as the refresh button.
            ErrorMessage(errorMessage.value!!) {
                scope.launch { WebhookTestCoroutine(viewModel, webhook, isTesting, payloads, errorMessage) }
            }
        } else if (payloads.value.isEmpty()) {
            // Reached only when not loading and with no error, so an empty list here is a real
            // empty history.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = "Nenhum payload ainda", color = AppColors.textPrimary, fontWeight = FontWeight.Medium)
                Text(
                    text = "Quando o webhook receber dados, eles aparecem aqui com status, dados extraídos e eventuais erros.",
                    color = AppColors.textSecondary,
                    fontSize = (12).sp
                )
            }
        } else {
            // The list scrolls inside the outer box, whose height is capped at 420 dp.
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(payloads.value) { payload ->
                    renderWebhookLog(payload)
                }
            }
        }
    }
}
