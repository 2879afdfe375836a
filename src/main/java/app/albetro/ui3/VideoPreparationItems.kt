/*
 * Draws one field of the video-preparation form per call, chosen by kind, reading the form state
 * from the holder and passing every user choice to the view model instead of writing state itself.
 * Kinds 0 to 5 give duration, extra prompt, motor, first-frame toggle, prompt and curated scene;
 * any other value gives the format row. Duration and format options come from the capabilities the
 * state reports, through MarketingCapabilityRules.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import app.albetro.ui4.OptionChip
import app.albetro.ui4.OptionSelector

/** Itens do formulário de preparação de vídeo; [kind] escolhe qual item é desenhado. */
@Composable
internal fun LazyItemScope.VideoPreparationItems(
    kind: Int,
    viewModel: CreativeViewModel,
    stateHolder: MutableState<CreativeFormState>,
) {
    // Delegated read, so the item recomposes when the holder's value changes.
    val state by stateHolder
    when (kind) {
        0 -> Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                "DURAÇÃO",
                color = AppColors.sectionTitle,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
            // Null capabilities fall through to the choosable chip row, since only an explicit
            // true shows the fixed text.
            val caps = state.capabilities()
            // Motor com duração fixa: mostra a duração sem oferecer escolha.
            if (caps?.duracaoFixa == true) {
                // The number shown comes from MarketingCapabilityRules.duracaoFixa given the
                // capabilities and current duration, so it may differ from durationSeconds.
                Text(
                    "${MarketingCapabilityRules.duracaoFixa(state.capabilities(), state.durationSeconds)}s (fixo neste motor)",
                    color = AppColors.hint,
                    fontSize = 12.sp,
                )
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Sem durações declaradas pelo motor, usa a lista padrão.
                    val duracoes = state.capabilities()?.duracoes?.takeIf { it.isNotEmpty() }
                        ?: MarketingCapabilityRules.duracoesPadrao
                    // A chip is selected when its value equals durationSeconds; for example, with
                    // options [5, 10] and durationSeconds 10 only the second chip is highlighted.
                    for (s in duracoes) OptionChip("${s}s", state.durationSeconds == s) { viewModel.selectDuration(s) }
                }
            }
        }
        // Each keystroke goes to updateExtraPrompt; the field shows whatever extraPrompt the state
        // holds on the next composition.
        1 -> OutlinedTextField(
            value = state.extraPrompt,
            onValueChange = { viewModel.updateExtraPrompt(it) },
            modifier = Modifier.fillMaxWidth(),
            label = PromptFieldLabels.extraPrompt,
            shape = RoundedCornerShape(10),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = AppColors.fieldBackground,
                unfocusedContainerColor = AppColors.fieldBackground,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
            ),
        )
        // The selector reports an index into the mapped labels, which picks the motor at the same
        // position in state.motors; a motor without a label is listed by its id.
        2 -> OptionSelector(
            "MOTOR",
            state.motors.map { it.label ?: it.id },
        ) { viewModel.selectMotor(state.motors[it]) }
        3 -> OptionChip("Usar esta imagem como 1º quadro", state.useImageAsFirstFrame) { viewModel.toggleFirstFrame() }
        4 -> OutlinedTextField(
            value = state.prompt,
            onValueChange = { viewModel.updatePrompt(it) },
            modifier = Modifier.fillMaxWidth(),
            label = PromptFieldLabels.prompt,
            shape = RoundedCornerShape(10),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = AppColors.fieldBackground,
                unfocusedContainerColor = AppColors.fieldBackground,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
            ),
        )
        // Same index mapping as the motor selector, over curatedScenes and their titles.
        5 -> OptionSelector(
            "CENAS DA CASA",
            state.curatedScenes.map { it.title },
        ) { viewModel.selectScene(state.curatedScenes[it]) }
        else -> Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                "FORMATO",
                color = AppColors.sectionTitle,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Format chips come from the capabilities, and the one equal to state.format is
                // shown as selected.
                for (format in MarketingCapabilityRules.formatos(state.capabilities())) {
                    OptionChip(format, state.format == format) { viewModel.selectFormat(format) }
                }
            }
        }
    }
}
