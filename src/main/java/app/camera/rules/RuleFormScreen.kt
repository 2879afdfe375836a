/*
 * Renders the form for a camera recording rule as one scrollable Compose column, binding every
 * input to a MutableState the caller owns. The caller builds the class with all eighteen arguments
 * and calls the instance like a function inside composition. Each edit writes straight into its
 * state, so whoever holds those states sees every change at once. The chosen trigger and target
 * decide which extra field appears. Each of those fields has its own state, so switching to
 * another choice and back keeps what was typed.
 */
package app.camera.rules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import ui.ChoiceList
import ui.HintText
import ui.LabeledTextField
import ui.SecondaryText
import ui.SliderField

/**
 * Holds no state of its own: values live in the passed MutableStates, so reads of .value inside
 * invoke drive recomposition, and values last as long as the caller keeps the states.
 */
class RuleFormScreen(
    private val titleText: String?,
    private val subtitleText: String?,
    private val nameState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val enabledState: MutableState<Boolean>,
    private val notesState: MutableState<String>,
    private val priorityState: MutableState<Float>,
    private val triggerState: MutableState<RecordingTrigger>,
    private val userIdsState: MutableState<String>,
    private val skillsState: MutableState<String>,
    private val workCenterIdsState: MutableState<String>,
    private val operationCodesState: MutableState<String>,
    private val targetState: MutableState<RecordingTarget>,
    private val cameraIdsState: MutableState<String>,
    private val targetWorkCenterIdsState: MutableState<String>,
    private val preRollState: MutableState<Float>,
    private val postRollState: MutableState<Float>,
    private val commentState: MutableState<String>,
) {
    /**
     * The operator invoke lets an instance be called as screen() from composable code. It must run
     * inside composition, because it uses remember and composables.
     */
    @Composable
    operator fun invoke() {
        // Remembered so the scroll position survives the recompositions caused by typing into any
        // field.
        val scroll = rememberScrollState()
        // fillMaxWidth followed by widthIn caps the form at 420dp: on a 360dp screen it takes the
        // full 360dp, and on a wider screen it stops at 420dp.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .widthIn(max = 420.dp)
                .verticalScroll(scroll),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Identidade
            HintText("Identificação")
            // Each text field is controlled: it shows the state's value and onValueChange writes
            // the new text back unchanged, with no trimming or validation here.
            OutlinedTextField(
                value = nameState.value,
                onValueChange = { nameState.value = it },
                placeholder = RecordingRuleComposables.nameLabel,
                modifier = Modifier.fillMaxWidth(1f),
                singleLine = true,
            )
            OutlinedTextField(
                value = descriptionState.value,
                onValueChange = { descriptionState.value = it },
                placeholder = RecordingRuleComposables.descriptionLabel,
                modifier = Modifier.fillMaxWidth(1f),
            )
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The weight takes all remaining row width, which pushes the switch to the far
                // end.
                Text(
                    "Regra ativa",
                    color = AppColors.textPrimary,
                    modifier = Modifier.weight(1f, fill = true),
                )
                Switch(
                    checked = enabledState.value,
                    onCheckedChange = { enabledState.value = it },
                )
            }
            OutlinedTextField(
                value = notesState.value,
                onValueChange = { notesState.value = it },
                placeholder = RecordingRuleComposables.tagLabel,
                modifier = Modifier.fillMaxWidth(1f),
                singleLine = true,
            )

            // Priority is kept as a Float from 1 to 1000, and the label truncates with toInt, so
            // 10.7 shows as 10.
            SliderField(
                label = "Prioridade",
                valueText = priorityState.value.toInt().toString(),
                value = priorityState.value,
                min = 1f,
                max = 1000f,
                steps = 99,
                onValueChange = { priorityState.value = it },
            )

            // Trigger com sub-campos condicionais
            HintText("Quando ativar (gatilho)")
            // Options are the trigger labels in entry order, and the pick is mapped back by label
            // with first. Labels must therefore be unique, because the first match wins, and an
            // unmatched label would throw NoSuchElementException.
            ChoiceList(
                value = triggerState.value.label,
                options = RecordingTrigger.entries.map { it.label },
                onValueChange = { label ->
                    triggerState.value = RecordingTrigger.entries.first { it.label == label }
                },
            )
            // Only the field for the current trigger is composed, and the other fields' states
            // stay untouched. Always, and any entry not listed here, add nothing.
            when (triggerState.value) {
                RecordingTrigger.Always -> Unit
                RecordingTrigger.User -> LabeledTextField(
                    label = "IDs de usuário (CSV)",
                    value = userIdsState.value,
                    onValueChange = { userIdsState.value = it },
                )
                // The skill list gets an extra hint saying it is matched against each member's
                // skills in the team settings.
                RecordingTrigger.Skill -> {
                    LabeledTextField(
                        label = "Habilidades (CSV — ex: pintor, soldador)",
                        value = skillsState.value,
                        onValueChange = { skillsState.value = it },
                    )
                    SecondaryText(
                        "Cruza com 'Habilidades' do membro em Configurações → Equipe.",
                    )
                }
                // The trigger's work center IDs live in workCenterIdsState, separate from
                // targetWorkCenterIdsState, so the identically labelled target field below edits a
                // different value.
                RecordingTrigger.WorkCenter -> LabeledTextField(
                    label = "IDs de Work Center (CSV)",
                    value = workCenterIdsState.value,
                    onValueChange = { workCenterIdsState.value = it },
                    minLines = 3,
                )
                RecordingTrigger.PorCodigoOperacao -> LabeledTextField(
                    label = "Códigos de operação (CSV)",
                    value = operationCodesState.value,
                    onValueChange = { operationCodesState.value = it },
                )
                else -> Unit
            }

            // Target
            HintText("Onde gravar (alvo)")
            // This uses the same label round trip as the trigger picker, over the RecordingTarget
            // entries.
            ChoiceList(
                value = targetState.value.label,
                options = RecordingTarget.entries.map { it.label },
                onValueChange = { label ->
                    targetState.value = RecordingTarget.entries.first { it.label == label }
                },
            )
            // Only the specific-camera and work-center targets need input. Per its hint, the
            // scan-context target resolves at run time from the work center of the scan that
            // fired, and the triggering camera needs nothing.
            when (targetState.value) {
                RecordingTarget.SpecificCamera -> LabeledTextField(
                    label = "IDs de câmera (CSV)",
                    value = cameraIdsState.value,
                    onValueChange = { cameraIdsState.value = it },
                    minLines = 3,
                )
                RecordingTarget.CameraByWorkCenter -> LabeledTextField(
                    label = "IDs de Work Center (CSV)",
                    value = targetWorkCenterIdsState.value,
                    onValueChange = { targetWorkCenterIdsState.value = it },
                    minLines = 3,
                )
                RecordingTarget.CameraByScanContext -> SecondaryText(
                    "Resolve dinâmico: usa o work_center do apontamento que disparou. Recomendado pra 'trigger por usuário/habilidade'.",
                )
                RecordingTarget.TriggeringCamera -> Unit // nada extra
            }

            // Optional caption, shown after the target section in 12sp secondary color only when
            // titleText is non-null.
            if (titleText != null) {
                androidx.compose.material3.Text(
                    text = titleText,
                    color = AppColors.textSecondary,
                    fontSize = 12.sp,
                )
            }

            // Comportamento
            HintText("Comportamento")
            // Pre-roll spans 0 to 300 seconds and post-roll 0 to 600, both passing 59 steps. The
            // label truncates, so 45.9 reads 45s.
            SliderField(
                label = "Pre-roll",
                valueText = "${preRollState.value.toInt()}s",
                value = preRollState.value,
                min = 0f,
                max = 300f,
                steps = 59,
                onValueChange = { preRollState.value = it },
            )
            SliderField(
                label = "Post-roll",
                valueText = "${postRollState.value.toInt()}s",
                value = postRollState.value,
                min = 0f,
                max = 600f,
                steps = 59,
                onValueChange = { postRollState.value = it },
            )
            // The number keyboard type only changes which soft keyboard is offered. Any text can
            // still be typed or pasted, so commentState may hold non-digits.
            OutlinedTextField(
                value = commentState.value,
                onValueChange = { commentState.value = it },
                placeholder = RecordingRuleComposables.retentionHintLabel,
                modifier = Modifier.fillMaxWidth(1f),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
            // Optional footer, composed last and only when subtitleText is non-null.
            if (subtitleText != null) {
                androidx.compose.material3.Text(
                    text = subtitleText,
                    color = AppColors.textSecondary,
                    fontSize = 12.sp,
                )
            }
        }
    }
}
