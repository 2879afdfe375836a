/*
 * Renders the body and confirm button of the dialog that asks for an activity's outcome. With no
 * predefined options, the user types a free-text outcome into textState and confirms it through
 * ConfirmButton. With options, each one is a tappable row that reports straight away through
 * onSelected, and ConfirmButton draws nothing. The caller owns textState, so both composables read
 * and write the same typed text.
 */
package app.albetro.hashing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

class OutcomeContent(
    private val state: OutcomeRequest,
    private val textState: MutableState<String>,
    private val onSelected: (String) -> Unit
) {
    @Composable
    fun ConfirmButton() {
        // Só há confirmação quando o desfecho é digitado livremente.
        if (state.options.isEmpty()) {
            TextButton(
                onClick = { onSelected(textState.value) },
                enabled = textState.value.isNotBlank()
            ) {
                Text("Concluir")
            }
        }
    }

    @Composable
    fun Content() {
        // Desfechos viram chips de toque.
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(
                "${state.typeLabel} precisa de um desfecho para ser concluída.",
                fontSize = 13.sp,
                color = AppColors.textSecondary
            )
            if (state.options.isEmpty()) {
                TextField(
                    value = textState.value,
                    onValueChange = { textState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Desfecho") },
                    singleLine = true
                )
            } else {
                // The row shows the text from optionLabel, but onSelected receives the raw option
                // value.
                for (opcao in state.options) {
                    val label = optionLabel(opcao)
                    // Modifier order matters here. clip comes before background, so the
                    // rectangular background is drawn with rounded corners. clickable comes before
                    // padding, so the whole padded area responds to taps.
                    Text(
                        label,
                        color = AppColors.textPrimary,
                        fontSize = 15.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp))
                            .background(AppColors.surface, RectangleShape)
                            .clickable { onSelected(opcao) }
                            .padding(horizontal = 12.dp, vertical = 12.dp)
                    )
                }
            }
        }
    }
}
