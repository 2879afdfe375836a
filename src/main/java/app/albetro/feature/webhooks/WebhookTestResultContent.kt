/*
 * Renders the dry-run test panel for a webhook. It shows an editable JSON payload box bound to
 * payloadState and an optional error line from errorState. Once resultState holds a result, it
 * also shows the extracted fields, the detected fields with their confidence, and whether a
 * contact or deal would be created. The caller owns all three states and is expected to run the
 * test and fill errorState and resultState. This composable only reads them, and writes only
 * payloadState as the user types. Reading each .value during composition makes the panel recompose
 * when that state changes.
 */
package app.albetro.feature.webhooks

import app.albetro.ui4.renderCaption
import app.albetro.ui4.renderField
import app.albetro.ui4.renderTag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import app.integration.DateUtils

@Composable
fun WebhookTestResultContent(payloadState: MutableState<String>, errorState: MutableState<String?>, resultState: MutableState<WebhookTestResult?>) {
    // The column scrolls because the payload box plus long lists of extracted and detected fields
    // can exceed the available height, and 10dp separates every child.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            text = "Payload JSON de teste",
            color = AppColors.TextSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
        val payload = payloadState.value
        // The text shown always comes from payloadState, so each keystroke reaches the screen only
        // after onValueChange writes it back into the state; a fixed 160dp height and monospace
        // text keep JSON readable.
        OutlinedTextField(
            value = payload,
            onValueChange = { payloadState.value = it },
            modifier = Modifier.fillMaxWidth().height(160.dp),
            textStyle = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily.Monospace,
            ),
        )
        Text(
            text = "Cole um exemplo do que sua origem envia. O servidor processa em modo dry-run — não cria contatos nem deals.",
            color = AppColors.TextSecondary,
            fontSize = 11.sp,
        )
        val error = errorState.value
        // This is independent of the result, so an error and an earlier result are both visible if
        // the caller leaves both set.
        if (error != null) {
            Text(
                text = error,
                color = AppColors.Error,
                fontSize = 13.sp,
            )
        }
        val result = resultState.value
        // Everything below appears only after a run has produced a result; before that the panel
        // shows just the input, the hint and any error.
        if (result != null) {
            renderCaption("Dados extraídos")

            val extractedData = result.extractedData
            // A null map and an empty map are treated alike and both lead to the "no field
            // extracted" message.
            if (extractedData != null && extractedData.isNotEmpty()) {
                for (entry in extractedData.entries) {
                    val key = entry.key
                    // The check below uses this formatted string, not the raw value, so a
                    // non-empty map whose values all format to empty shows the caption with no
                    // fields and no placeholder.
                    val value = DateUtils.toDisplayString(entry.value)
                    // Entries whose value formats to an empty string are not shown
                    if (value.isNotEmpty()) {
                        renderField(key, value)
                    }
                }
            } else {
                Text(
                    text = "Nenhum campo extraído",
                    color = AppColors.TextSecondary,
                    fontSize = 13.sp,
                )
            }
            // The safe call treats a missing aiInterpretation like an empty detection list, and
            // the whole "Detecção IA" section is skipped, caption included.
            val detectedFields = result.aiInterpretation?.detectedFields
            if (detectedFields != null && detectedFields.isNotEmpty()) {
                renderCaption("Detecção IA")

                for (detection in detectedFields) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The field name takes weight 1f, so it absorbs the spare width and pushes
                        // the value and tag to the right edge.
                        Text(
                            text = detection.field,
                            modifier = Modifier.weight(1f),
                            color = AppColors.Accent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // Unlike the extracted-data list, a detection whose value formats to empty
                        // is still listed, with a dash in its place.
                        val valueStr = DateUtils.toDisplayString(detection.value).ifEmpty { "—" }
                        Text(
                            text = valueStr,
                            color = AppColors.TextPrimary,
                            fontSize = 12.sp,
                        )
                        Spacer(Modifier.width(6.dp))
                        // Confidence is scaled and truncated, not rounded: 0.875 becomes 87.5 and
                        // then 87%.
                        renderTag(
                            "${(detection.confidence * 100).toInt()}%",
                            AppColors.Accent,
                        )
                    }
                }
            }
            // The two flags are checked independently, so either line, both or neither may appear.
            if (result.wouldCreateContact) {
                Text(
                    text = "Criaria um contato",
                    color = AppColors.Success,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            if (result.wouldCreateDeal) {
                Text(
                    text = "Criaria um deal",
                    color = AppColors.Success,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
