/*
 * Renders the cadence list and the detail of one cadence, both driven by CadenceEditorViewModel.
 * The list collects viewModel.cadences and the detail collects viewModel.detail. Edits either call
 * the view model or write viewModel.detailState directly and then launch a helper in
 * viewModelScope. Which screen shows is local state of showCadencesScreen: setting open to a
 * cadence swaps the list for showCadenceDetail, and its back action clears it again. Step deletion
 * and enrollment changes are applied to detailState first and sent afterwards, so the screen
 * changes before the server answers. moveStep is the pure helper that builds the reordered list
 * passed to reorderSteps.
 */
package app.pelverix.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.albetro.feature.cadences.CadenceEnrollment
import app.albetro.feature.cadences.SalesCadence
import app.albetro.feature.cadences.SalesCadenceStep
import app.cadences.ui.CadenceDetailUiState
import app.cadences.ui.CadenceEditorViewModel
import app.cadences.ui.CadenceFormContent
import app.cadences.ui.CancelDialogButton
import app.cadences.ui.CancelFormButton
import app.cadences.ui.DeleteCadenceStep
import app.cadences.ui.SaveButton
import app.cadences.ui.addCadenceStep
import app.cadences.ui.CreateButton
import app.cadences.ui.DeleteAction
import app.cadences.ui.EmptyStepsItem
import app.cadences.ui.ToggleAction
import app.cadences.ui.UpdateCadenceEnrollment
import app.cadences.ui.createCadence
import kotlinx.coroutines.launch
import theme.AppColors

/** As telas de Cadências (/cadencias): a lista, com criar, ativar/pausar e excluir, e o detalhe de uma cadência. */
object CadenceScreens {
    /** A lista de cadências; tocar numa abre o seu detalhe. */
    @JvmStatic
    @Composable
    fun showCadencesScreen(viewModel: CadenceEditorViewModel) {
        // Every change to viewModel.cadences recomposes the whole screen, the create dialog
        // included.
        val state by viewModel.cadences.collectAsState()
        // Keyed on Unit and placed before the early return below, this effect stays in composition
        // while a detail is open. It loads once when the screen first appears and does not reload
        // on coming back from a detail.
        LaunchedEffect(Unit) { viewModel.loadCadences() }
        // The cadence whose detail is showing; null shows the list. It lives in remember, so it is
        // lost if this composable leaves composition.
        var open by remember { mutableStateOf<SalesCadence?>(null) }
        var creating by remember { mutableStateOf(false) }
        // While a cadence is open, the detail replaces everything below, the create dialog
        // included, and its onBack brings the list back by clearing open.
        open?.let { cadence ->
            showCadenceDetail(cadence, viewModel, onBack = { open = null })
            return
        }
        Column(Modifier.fillMaxSize().background(AppColors.Background)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Cadências", Modifier.weight(1f), color = AppColors.TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                // Only opens the dialog; nothing is created until its confirm button is tapped.
                IconButton(onClick = { creating = true }) { Icon(Icons.Filled.Add, "Nova cadência") }
            }
            // actionError is shown above whatever the when below picks, so a failed toggle or
            // delete stays visible together with the list.
            state.actionError?.let { Text(it, Modifier.padding(16.dp, 4.dp), color = AppColors.Danger, fontSize = 13.sp) }
            when {
                // The branches are checked in order, and the first three apply only to an empty
                // list. Once cadences are held, a reload shows no spinner, a load error is not
                // shown, and the list stays.
                state.isLoading && state.cadences.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                state.error != null && state.cadences.isEmpty() -> Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(state.error ?: "", color = AppColors.TextSecondary)
                    // Retry calls the same load as the first effect.
                    TextButton(onClick = { viewModel.loadCadences() }) { Text("Tentar de novo") }
                }
                state.cadences.isEmpty() -> Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                    Text("Nenhuma cadência criada.", color = AppColors.TextSecondary)
                }
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // Keyed by id, so rows keep their identity when the list is reloaded or
                    // reordered.
                    items(state.cadences, key = { it.id }) { cadence ->
                        Row(Modifier.fillMaxWidth().clickable { open = cadence }.padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(cadence.name, color = AppColors.TextPrimary, fontWeight = FontWeight.Medium)
                                cadence.description?.takeIf { it.isNotBlank() }?.let { Text(it, color = AppColors.TextSecondary, fontSize = 13.sp) }
                                // Null counts read as 0, so a cadence with totalSteps 3 and no
                                // enrolledCount shows "3 passos · 0 inscritos".
                                Text("${cadence.totalSteps ?: 0} passos · ${cadence.enrolledCount ?: 0} inscritos", color = AppColors.TextMuted, fontSize = 12.sp)
                            }
                            // checked is true only when isActive is exactly true, so a null
                            // isActive shows as off. The switch hands the whole cadence to
                            // ToggleAction rather than the new checked value.
                            Switch(checked = cadence.isActive == true, onCheckedChange = { ToggleAction(viewModel)(cadence) })
                            // Deletes at once through DeleteAction, with no confirmation dialog.
                            IconButton(onClick = { DeleteAction(viewModel)(cadence) }) { Icon(Icons.Filled.Delete, "Excluir", tint = AppColors.Danger) }
                        }
                    }
                }
            }
        }
        // The field states are remembered inside this if, so they are created fresh each time the
        // dialog opens and dropped when it closes; reopening starts blank.
        if (creating) {
            var name by remember { mutableStateOf("") }
            var description by remember { mutableStateOf("") }
            // Confirm launches createCadence in viewModelScope with both fields trimmed and closes
            // the dialog at once, without waiting for the result. For example, a name typed as "
            // Follow-up  " is sent as "Follow-up".
            AlertDialog(
                onDismissRequest = { creating = false },
                title = { Text("Nova cadência") },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Nome") }, singleLine = true)
                        OutlinedTextField(description, { description = it }, Modifier.fillMaxWidth(), label = { Text("Descrição") })
                    }
                },
                confirmButton = {
                    TextButton(onClick = {
                        viewModel.viewModelScope.launch { createCadence(viewModel, name.trim(), description.trim()) }
                        creating = false
                    }, content = CreateButton)
                },
                dismissButton = { TextButton(onClick = { creating = false }, content = CancelDialogButton) },
            )
        }
    }

    /** O detalhe de uma cadência: os números das inscrições, os passos (com a ordem) e as inscrições. */
    @JvmStatic
    @Composable
    fun showCadenceDetail(cadence: SalesCadence, viewModel: CadenceEditorViewModel, onBack: () -> Unit) {
        // detail is the state of whichever cadence was last loaded into viewModel.detail. The step
        // and enrollment handlers below read and write viewModel.detailState instead, so they act
        // on its latest value rather than on this snapshot.
        val detail by viewModel.detail.collectAsState()
        var adding by remember { mutableStateOf(false) }
        // Keyed on the cadence id, so opening a different cadence reloads the detail, while
        // recompositions of the same one do not.
        LaunchedEffect(cadence.id) { viewModel.loadDetail(cadence.id) }
        // System back runs the same onBack as the arrow, which in showCadencesScreen clears open.
        BackHandler(onBack = onBack)
        Column(Modifier.fillMaxSize().background(AppColors.Background)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                Text(cadence.name, Modifier.weight(1f), color = AppColors.TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                IconButton(onClick = { adding = true }) { Icon(Icons.Filled.Add, "Novo passo") }
            }
            // While loading, a spinner replaces the whole column. return@Column leaves only the
            // Column's content, so the add-step dialog below still composes.
            if (detail.isLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                return@Column
            }
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                // The counts come first, then the general error, the steps and the enrollments,
                // each section as its own lazy item.
                item { showCadenceStats(detail) }
                detail.error?.let { item { Text(it, color = AppColors.Danger, fontSize = 13.sp) } }
                item { Text("Passos", Modifier.padding(top = 12.dp), fontWeight = FontWeight.SemiBold) }
                detail.erroDoDetalhe?.let { item { Text(it, color = AppColors.Danger, fontSize = 13.sp) } }
                // The EmptyStepsItem row shows only when there are no steps and no erroDoDetalhe,
                // so a steps error never sits next to the empty placeholder.
                if (detail.steps.isEmpty() && detail.erroDoDetalhe == null) item(content = EmptyStepsItem)
                // Steps are keyed by id, so after a move the rows follow their steps. index is the
                // position in the current list and feeds both the label and the moves.
                itemsIndexed(detail.steps, key = { _, s -> s.id }) { index, step ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            // Labels are 1-based and a null delay counts as 0: the first step on
                            // "whatsapp" with delayDays 2 and no delayHours reads "1. whatsapp ·
                            // após 2d 0h". The line under it shows the first non-null of subject,
                            // templateContent, taskDescription and callScript, and is left out
                            // only when all four are null.
                            Text("${index + 1}. ${step.channel} · após ${step.delayDays ?: 0}d ${step.delayHours ?: 0}h", color = AppColors.TextPrimary)
                            (step.subject ?: step.templateContent ?: step.taskDescription ?: step.callScript)?.let { Text(it, color = AppColors.TextSecondary, fontSize = 13.sp) }
                        }
                        // Up swaps this step with the one before it: for steps [A, B, C] at index
                        // 2, moveStep gives [A, C, B], and reorderSteps gets the whole new list.
                        // The button is disabled on the first row, where index - 1 would fall
                        // outside the list.
                        IconButton(onClick = { viewModel.reorderSteps(moveStep(detail.steps, index, index - 1)) }, enabled = index > 0) { Icon(Icons.Filled.KeyboardArrowUp, "Subir") }
                        // Down works the same way in the other direction and is disabled on the
                        // last row.
                        IconButton(onClick = { viewModel.reorderSteps(moveStep(detail.steps, index, index + 1)) }, enabled = index < detail.steps.size - 1) { Icon(Icons.Filled.KeyboardArrowDown, "Descer") }
                        // The list is read from detailState.value at click time rather than from
                        // detail, so the saved previous list and the filtered list both match the
                        // latest state.
                        IconButton(onClick = {
                            // O passo sai da lista na hora; DeleteCadenceStep a devolve se o servidor recusar.
                            val previous = viewModel.detailState.value.steps
                            viewModel.detailState.value = viewModel.detailState.value.copy(steps = previous.filterNot { it.id == step.id })
                            viewModel.viewModelScope.launch { DeleteCadenceStep(viewModel, step, previous)() }
                        }) { Icon(Icons.Filled.Delete, "Excluir passo", tint = AppColors.Danger) }
                    }
                }
                // Enrollments are listed without a key, so their rows are matched by position.
                item { Text("Inscrições", Modifier.padding(top = 12.dp), fontWeight = FontWeight.SemiBold) }
                detail.erroDasInscricoes?.let { item { Text(it, color = AppColors.Danger, fontSize = 13.sp) } }
                itemsIndexed(detail.enrollments) { index, enrollment ->
                    showEnrollmentItem(enrollment, index) { action ->
                        // O estado muda na hora; UpdateCadenceEnrollment o devolve se o servidor recusar.
                        val status = when (action) { "pause" -> "paused"; "resume" -> "active"; else -> "cancelled" }
                        // The action maps to the status shown at once: "pause" becomes paused,
                        // "resume" becomes active, and any other action, such as "cancel", becomes
                        // cancelled. Only the enrollment with the same id is replaced; the others
                        // are kept as they are.
                        val state = viewModel.detailState
                        state.value = state.value.copy(enrollments = state.value.enrollments.map { if (it.id == enrollment.id) it.copy(status = status) else it })
                        // The original enrollment, not the updated copy, goes to
                        // UpdateCadenceEnrollment along with the action string.
                        viewModel.viewModelScope.launch { UpdateCadenceEnrollment(viewModel, enrollment, action)() }
                    }
                }
            }
        }
        // Like the create dialog, these states are remembered inside the if. Each opening starts
        // with channel "whatsapp", 0 days, 0 hours, and an empty subject and body.
        if (adding) {
            val channel = remember { mutableStateOf("whatsapp") }
            val delayDays = remember { mutableStateOf(0) }
            val delayHours = remember { mutableStateOf(0) }
            val subject = remember { mutableStateOf("") }
            val body = remember { mutableStateOf("") }
            // CadenceFormContent receives the MutableState objects themselves and edits them.
            // Confirm passes their current values to addCadenceStep for this cadence id and closes
            // without waiting for the result.
            AlertDialog(
                onDismissRequest = { adding = false },
                title = { Text("Novo passo") },
                text = { CadenceFormContent(channel, delayDays, delayHours, subject, body) },
                confirmButton = {
                    TextButton(onClick = {
                        viewModel.viewModelScope.launch { addCadenceStep(viewModel, cadence.id, channel.value, delayDays.value, delayHours.value, subject.value, body.value) }
                        adding = false
                    }, content = SaveButton)
                },
                dismissButton = { TextButton(onClick = { adding = false }, content = CancelFormButton) },
            )
        }
    }

    /** Ativas, concluídas e pausadas, das inscrições da cadência. */
    @JvmStatic
    @Composable
    fun showCadenceStats(detail: CadenceDetailUiState) {
        // Three evenly spaced columns, in the order Ativas, Concluídas, Pausadas, each showing its
        // count above its label.
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            listOf("Ativas" to detail.countActive, "Concluídas" to detail.countCompleted, "Pausadas" to detail.countPaused).forEach { (label, count) ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("$count", fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = AppColors.TextPrimary)
                    Text(label, fontSize = 12.sp, color = AppColors.TextSecondary)
                }
            }
        }
    }

    /** Uma inscrição: o negócio, o estado e desde quando. */
    @JvmStatic
    @Composable
    fun showEnrollmentItem(enrollment: CadenceEnrollment, index: Int, onAction: (String) -> Unit) {
        // onAction is called with "pause", "resume" or "cancel"; the caller turns these into
        // statuses.
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // A null dealId shows as "-" and a null status as empty text, giving "Negócio #- ·
                // ".
                Text("Negócio #${enrollment.dealId ?: "-"} · ${enrollment.status ?: ""}", color = AppColors.TextPrimary, fontSize = 14.sp)
                // take(10) keeps the first ten characters of enrolledAt, or the whole string if it
                // is shorter. The line is left out when enrolledAt is null.
                enrollment.enrolledAt?.let { Text("desde ${it.take(10)}", color = AppColors.TextMuted, fontSize = 12.sp) }
            }
            // An active enrollment offers Pausar and Cancelar, and a paused one offers Retomar and
            // Cancelar. Any other status, null included, gets no buttons.
            when (enrollment.status) {
                "active" -> TextButton(onClick = { onAction("pause") }) { Text("Pausar") }
                "paused" -> TextButton(onClick = { onAction("resume") }) { Text("Retomar") }
            }
            if (enrollment.status == "active" || enrollment.status == "paused") TextButton(onClick = { onAction("cancel") }) { Text("Cancelar", color = AppColors.Danger) }
        }
    }

    /** Os passos com o de [from] levado para [to]; índices fora da lista não mudam nada. */
    @JvmStatic
    fun moveStep(steps: List<SalesCadenceStep>, from: Int, to: Int): List<SalesCadenceStep> {
        // Both indices are checked, so moving from 0 to -1, or from the last index to size,
        // returns the same list object unchanged.
        if (from !in steps.indices || to !in steps.indices) return steps
        // removeAt shrinks the list by one before add inserts, so to counts positions in the
        // shortened list. Moving from 0 to 2 in [A, B, C] removes A to give [B, C], then inserts
        // at 2 to give [B, C, A].
        return steps.toMutableList().apply { add(to, removeAt(from)) }
    }
}
