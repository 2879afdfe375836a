/*
 * Renders one of five Compose fragments, chosen by an integer variant: draft action buttons, a
 * three-item dropdown, a kiosk and maintenance menu, a candidate menu for recruitment, or an agent
 * identity sheet. Each constructor packs its typed arguments into the same five untyped slots
 * (state, first, flag, second, third), and invoke unpacks them with unchecked casts in the
 * matching branch. Each constructor's slot order must therefore agree with the casts of its
 * branch, or a ClassCastException is thrown during composition. The menu branches share one rule:
 * every item sets the expanded state to false before running its action, so the menu closes.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import app.albetro.feature.recruitment.Candidate
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.feature.settings.AiAgentSummary
import app.albetro.ui.AgentSheetTexts
import theme.AppColors
import app.albetro.ui.MenuActionItem
import app.albetro.ui.MenuItemTexts
import app.ponto.PontoUiState2
import app.ponto.PontoViewModel
import app.albetro.ui.PrimaryActionLabel
import app.albetro.ui.RecruitmentTexts
import app.recruitment.RecruitmentViewModel
import app.albetro.ui.SecondaryActionLabel
import app.albetro.ui.StageMenuLabel
import app.albetro.ui.ToggleActionLabel

/**
 * Action menu, dropdown and sheet contents, selected by [variant].
 */
@Suppress("UNCHECKED_CAST")
class ActionMenuLambda private constructor(
    private val variant: Int,
    private val state: MutableState<*>,
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
    private val third: Any?,
) {

    /**
     * Variant 4 matches no numbered branch, so it reaches the else branch. There nameState is
     * state, descriptionState is first, saving is flag, onSave is second and summary is third.
     */
    constructor(
        nameState: MutableState<String>,
        descriptionState: MutableState<String>,
        saving: Boolean,
        onSave: (String, String) -> Unit,
        summary: AiAgentSummary,
    ) : this(4, nameState, descriptionState, saving, onSave, summary)

    /**
     * Generic form used for variants 0 and 3. The caller must pass objects of the types those
     * branches cast to: a DraftViewModel, a String and a () -> Unit for variant 0, or a
     * RecruitmentViewModel, a Candidate and a List<RecruitmentStage> for variant 3.
     */
    constructor(
        viewModel: ViewModel,
        payload: Any,
        flag: Boolean,
        target: Any,
        state: MutableState<*>,
        variant: Int,
    ) : this(variant, state, viewModel, flag, payload, target)

    /**
     * The slots are rotated here: first holds onSecond, second holds onThird and third holds
     * onFirst. Branch 1 reads them back in that order, so the items still appear as first, second,
     * third.
     */
    constructor(
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        onThird: () -> Unit,
        expanded: MutableState<Boolean>,
        flag: Boolean,
    ) : this(1, expanded, onSecond, flag, onThird, onFirst)

    /**
     * flag carries canOpenKiosk, first the kiosk callback, second the UI state and third the view
     * model.
     */
    constructor(
        canOpenKiosk: Boolean,
        onOpenKiosk: (Boolean) -> Unit,
        uiState: PontoUiState2,
        viewModel: PontoViewModel,
        expanded: MutableState<Boolean>,
    ) : this(2, expanded, onOpenKiosk, canOpenKiosk, uiState, viewModel)

    @Composable
    operator fun invoke() {
    when (variant) {
        0 -> {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The first action is only offered while there is no result yet
                if ((state.value as DraftUiState).result == null) {
                    val viewModel = first as DraftViewModel
                    val text = second as String
                    // weight(1f) makes this button take the width the second button leaves free;
                    // the second button keeps its natural width.
                    Button(
                        onClick = { viewModel.generate(text, flag) },
                        modifier = Modifier.weight(1f),
                        enabled = !(state.value as DraftUiState).busy,
                    ) {
                        PrimaryActionLabel(state)
                    }
                }
                // While busy, both buttons are disabled, so a second request cannot start before
                // the first one ends.
                Button(
                    onClick = third as () -> Unit,
                    enabled = !(state.value as DraftUiState).busy,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.accent,
                        contentColor = AppColors.textPrimary,
                    ),
                ) {
                    SecondaryActionLabel(state)
                }
            }
        }

        1 -> {
            val expanded = state as MutableState<Boolean>
            val onFirst = third as () -> Unit
            // Every item closes the menu first and then runs its callback, so the menu is
            // dismissed even if the callback navigates away.
            DropdownMenuItem(
                text = MenuItemTexts.firstItemText,
                onClick = {
                    expanded.value = false
                    onFirst()
                },
            )
            val onSecond = first as () -> Unit
            DropdownMenuItem(
                text = { ToggleActionLabel(flag) },
                onClick = {
                    expanded.value = false
                    onSecond()
                },
            )
            val onThird = second as () -> Unit
            DropdownMenuItem(
                text = MenuItemTexts.lastItemText,
                onClick = {
                    expanded.value = false
                    onThird()
                },
            )
        }
        2 -> {
            val expanded = state as MutableState<Boolean>
            // The kiosk entry exists only when opening the kiosk is allowed; it always passes true
            // to the callback.
            if (flag) {
                val onOpenKiosk = first as (Boolean) -> Unit
                MenuActionItem("Abrir quiosque") {
                    expanded.value = false
                    onOpenKiosk(true)
                }
            }
            // In kiosk mode the integrity check and the new-employee entry are hidden, so the menu
            // may contain nothing at all.
            if (!(second as PontoUiState2).kioskMode) {
                val viewModel = third as PontoViewModel
                MenuActionItem("Verificar integridade") {
                    expanded.value = false
                    viewModel.verifyIntegrity()
                }
                MenuActionItem("Novo colaborador") {
                    expanded.value = false
                    viewModel.newEmployee()
                }
            }
        }
        3 -> {
            val expanded = state as MutableState<Boolean>
            val viewModel = first as RecruitmentViewModel
            val candidate = second as Candidate
            // flag disables opening the candidate, but the stage moves below stay enabled.
            DropdownMenuItem(
                text = RecruitmentTexts.candidateActionText,
                onClick = {
                    expanded.value = false
                    viewModel.openCandidate(candidate)
                },
                enabled = !flag,
            )
            // Every stage except the candidate's current one
            val otherStages = (third as List<RecruitmentStage>).filter { it.id != candidate.stageId }
            // Example: with stages a, b and c and a candidate in b, only a and c are listed. With
            // no other stages, no items follow.
            for (stage in otherStages) {
                DropdownMenuItem(
                    text = { StageMenuLabel(stage) },
                    onClick = {
                        expanded.value = false
                        viewModel.moveToStage(candidate, stage)
                    },
                )
            }
        }

        else -> {
            // Both text states belong to the caller, so what is typed survives recomposition and
            // can be read by whoever owns the sheet.
            val nameState = state as MutableState<String>
            val descriptionState = first as MutableState<String>
            val onSave = second as (String, String) -> Unit
            val agent = third as AiAgentSummary
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 28.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val emoji = agent.emoji
                    // A missing emoji drops the icon and leaves only the name.
                    if (emoji != null) {
                        Text(emoji, modifier = Modifier.padding(end = 8.dp), fontSize = 22.sp)
                    }
                    // A null name falls back to the default label, so the header is never empty.
                    Text(
                        agent.name ?: "Agente",
                        color = AppColors.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                OutlinedTextField(
                    value = nameState.value,
                    onValueChange = { nameState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = AgentSheetTexts.nameLabel,
                    placeholder = AgentSheetTexts.namePlaceholder,
                    singleLine = true,
                )
                Text(
                    "Como o agente se apresenta nas conversas.",
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                )
                OutlinedTextField(
                    value = descriptionState.value,
                    onValueChange = { descriptionState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = AgentSheetTexts.descriptionLabel,
                    minLines = 3,
                )
                // Save passes the current field values rather than the agent's stored ones. flag
                // means a save is in progress: it disables the button and swaps the label.
                Button(
                    onClick = { onSave(nameState.value, descriptionState.value) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !flag,
                ) {
                    Text(if (flag) "Salvando…" else "Salvar identidade")
                }
            }
        }
    }
}
}
