/*
 * Shows a modal bottom sheet that collects a production or scrap quantity, an optional scrap
 * reason and notes, and reports the outcome through onResult as a QtyResult, or null when the user
 * backs out. Every text field writes straight into a MutableState owned by the caller, so typed
 * values outlive recomposition and the caller can read them. The sheet never parses quantityText
 * itself: the numeric quantity and confirmEnabled arrive as separate parameters. In scrap mode the
 * reason comes either from a tappable list of ScrapReason rows or, when manualScrapReason is set,
 * from a free-text code field.
 */
package app.ui.scrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.production.apontar.model.ScrapReason
import theme.AppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterQuantityBottomSheet(
    isScrap: Boolean,
    manualScrapReason: Boolean,
    scrapReasons: List<ScrapReason>,
    reasonsError: Boolean,
    reasonsErrorMessage: String?,
    onRetryReasons: () -> Unit,
    quantityText: MutableState<String>,
    selectedReasonId: MutableState<Int?>,
    scrapReasonCode: MutableState<String>,
    notes: MutableState<String>,
    onResult: (QtyResult?) -> Unit,
    quantity: Double?,
    confirmEnabled: Boolean
) {
    // Swiping the sheet away or tapping outside it reports null, the same as Cancel.
    ModalBottomSheet(onDismissRequest = { onResult(null) }) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth()
        ) {
            // Title
            Text(
                text = if (isScrap) "Registrar refugo" else "Registrar produção",
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(12.dp))

            // Quantity field
            Text(
                text = if (isScrap) "Quantidade de refugo" else "Quantidade produzida",
                color = AppColors.TextSecondary,
                fontSize = 12.sp
            )
            // The decimal keyboard is only a hint. Any text is stored unchecked in quantityText,
            // and the value submitted is the quantity parameter, not this text.
            OutlinedTextField(
                value = quantityText.value,
                onValueChange = { quantityText.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("0") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true
            )

            // Scrap reason selection (if applicable)
            if (isScrap && !manualScrapReason) {
                Spacer(Modifier.height(12.dp))
                Text(
                    text = "Motivo do refugo",
                    color = AppColors.TextSecondary,
                    fontSize = 12.sp
                )
                // Each row stores reason.id.toInt() in selectedReasonId. The check mark and the
                // confirm lambda use the same conversion, so all three comparisons agree. Only one
                // id is held, so tapping another row replaces the selection, and tapping the
                // selected row leaves it selected.
                scrapReasons.forEach { reason ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { selectedReasonId.value = reason.id.toInt() }
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = reason.label)
                            Text(
                                text = reason.code,
                                color = AppColors.TextSecondary,
                                fontSize = 11.sp
                            )
                        }
                        // With null stored, or an id missing from the list, no row shows a check
                        // mark.
                        if (selectedReasonId.value == reason.id.toInt()) {
                            Icon(
                                Icons.Default.Check,
                                contentDescription = null,
                                tint = AppColors.Primary
                            )
                        }
                    }
                }
            }

            // Error while loading the scrap reasons, with retry
            if (reasonsError) {
                // The error block shows whenever reasonsError is set, even outside scrap mode or
                // in manual mode. A null message renders as empty text, leaving only the retry
                // button.
                Spacer(Modifier.height(12.dp))
                Text(
                    text = reasonsErrorMessage ?: "",
                    color = AppColors.Error,
                    fontSize = 13.sp
                )
                // Retry only calls onRetryReasons. Reloading scrapReasons and clearing
                // reasonsError are left to the caller.
                TextButton(onClick = onRetryReasons) {
                    Text("Tentar novamente")
                }
            }

            // Scrap reason typed by hand instead of picked from the list
            if (isScrap && manualScrapReason) {
                Spacer(Modifier.height(12.dp))
                // On confirm this code is trimmed, and a blank entry is sent as null.
                OutlinedTextField(
                    value = scrapReasonCode.value,
                    onValueChange = { scrapReasonCode.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Código do refugo") },
                    placeholder = { Text("Código") },
                    singleLine = true
                )
            }

            // Notes
            Spacer(Modifier.height(12.dp))
            // Notes are trimmed on confirm, and blank notes become null in the result.
            OutlinedTextField(
                value = notes.value,
                onValueChange = { notes.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Observações") },
                singleLine = true
            )

            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // Cancel button
                TextButton(onClick = { onResult(null) }) {
                    Text("Cancelar")
                }
                Spacer(Modifier.width(8.dp))
                // Primary confirm button
                Button(
                    onClick = {
                        if (quantity != null) {
                            // When quantity is null the click does nothing and the sheet stays
                            // open. The id is sent only in list mode. In production or manual mode
                            // it is null, even if selectedReasonId still holds an earlier pick.
                            val reasonId = if (isScrap && !manualScrapReason) selectedReasonId.value else null
                            // In list mode the code is looked up from the current list. For
                            // example, if id 7 is selected but scrapReasons no longer contains id
                            // 7, the result carries reasonId 7 with a null code. If nothing is
                            // selected, both are null.
                            val reasonCode = when {
                                !isScrap -> null
                                manualScrapReason -> scrapReasonCode.value.trim().ifBlank { null }
                                else -> scrapReasons.firstOrNull { it.id.toInt() == reasonId }?.code
                            }
                            // onResult fires once per valid click. Closing the sheet afterwards is
                            // up to the caller.
                            onResult(
                                QtyResult(
                                    isScrap,
                                    quantity,
                                    reasonId,
                                    reasonCode,
                                    notes.value.trim().ifBlank { null }
                                )
                            )
                        }
                    },
                    enabled = confirmEnabled
                ) {
                    // The confirm label repeats the title for the current mode.
                    Text(if (isScrap) "Registrar refugo" else "Registrar produção")
                }
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}
