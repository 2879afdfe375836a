/*
 * Draws one of two parts of a webhook log panel, chosen by mode: a reload button, or a
 * height-bounded body showing a spinner, an error card, an empty message or the log list. The
 * button and the error card's retry both build their handler with PairingSuccess from the same
 * scope, view model, webhook and three states, differing only in the last argument, 0 or 1. The
 * body reads the three states during composition, so it redraws when any of them changes.
 */
package app.access.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.IncomingWebhookLog
import app.albetro.promo.ResultCard
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary
import kotlinx.coroutines.CoroutineScope

// mode 0 is the reload button, any other mode the log list body
@Composable
fun WebhookPanelContent(
    mode: Int,
    scope: CoroutineScope,
    context: WebhookViewModel,
    webhook: IncomingWebhook,
    isLoading: MutableState<Boolean>,
    payload: MutableState<List<IncomingWebhookLog>>,
    error: MutableState<String?>
) {
    when (mode) {
        0 -> TextButton(
            onClick = remember(scope, context, webhook) {
                // Remembered against scope, view model and webhook only, so the handler is rebuilt
                // just when one of those three changes.
                PairingSuccess(scope, context, webhook, isLoading, payload, error, 0)
            }
        ) {
            Text("Recarregar")
        }

        else -> Box(Modifier.fillMaxWidth().heightIn(min = 120.dp, max = 420.dp)) {
            // Read once so every branch below tests the same payload and error values.
            val payloadValue = payload.value
            val errorValue = error.value

            when {
                // Branch order matters: while loading with an empty list the spinner wins even
                // over an error, but a reload over existing entries goes on to the error or list
                // branches.
                isLoading.value && payloadValue.isEmpty() -> Box(
                    Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
                errorValue != null -> ResultCard(
                    message = errorValue,
                    onRetry = remember(scope, context, webhook) {
                        PairingSuccess(scope, context, webhook, isLoading, payload, error, 1)
                    }
                )
                // Reached only with no error set and not in the loading-while-empty case, so an
                // empty list here means nothing is loading.
                payloadValue.isEmpty() -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Nenhum payload ainda", color = TextPrimary, fontWeight = FontWeight.SemiBold)
                    Text(
                        "Quando o webhook receber dados, eles aparecem aqui com status, dados extraídos e eventuais erros.",
                        color = TextSecondary,
                        fontSize = 12.sp
                    )
                }
                else -> LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = remember { LazyListContent(payload, 11) }
                )
            }
        }
    }
}
