/*
 * Renders the automations area in Compose from three view models: the list and its stats from
 * AutomationsViewModel2, one automation's run history from AutomationsViewModel, and the WhatsApp
 * QR tab from AutomationFilterViewModel. AutomationsScreen keeps the chosen tab and the opened
 * automation in remembered state. While an automation is open, that screen's whole content is
 * replaced by AutomationRunsScreen, and onBack clears it to bring the list back. Toggling an
 * automation and generating a QR are launched in the owning view model's viewModelScope rather
 * than a composition scope. The history reloads on each status-filter change and pages with
 * "Carregar mais" while its state carries nextBefore.
 */
@file:JvmName("AutomationScreens")

package app.pelverix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.automations.Automation
import app.albetro.feature.automations.AutomationRun
import app.albetro.ui4.ErrorMessage
import app.automations.runs.AutomationFilterViewModel
import app.automations.runs.AutomationStatusFilter
import app.automations.runs.AutomationsViewModel
import app.automations.runs.AutomationsViewModel2
import app.automations.runs.generateGrowthQr
import app.automations.runs.toggleAutomation
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * Automações: a lista e as estatísticas de [AutomationsViewModel2], com ativar e pausar; um toque
 * abre o histórico de execuções. A aba Growth Tools ([growth], a rota ?tab=growth) gera o QR de
 * WhatsApp.
 */
@Composable
fun AutomationsScreen(viewModel: AutomationsViewModel2 = viewModel(), growth: Boolean = false) {
    // Index 0 is the list and 1 is Growth Tools, matching the chip order below. The remember has
    // no key, so growth only sets the starting tab; a later change to the argument does not switch
    // it.
    var tab by remember { mutableStateOf(if (growth) 1 else 0) }
    // The automation whose history is shown; null means the list is shown.
    var opened by remember { mutableStateOf<Automation?>(null) }
    // Returning here skips everything below while a history is open, including the load effect.
    // When onBack clears opened, that LaunchedEffect re-enters composition and loadAutomations
    // runs again.
    opened?.let { automation ->
        AutomationRunsScreen(automation, onBack = { opened = null }, viewModel = viewModel())
        return
    }
    // The state is collected before the tab check, so it is still observed while Growth Tools is
    // showing.
    val state by viewModel.state.collectAsState()
    LaunchedEffect(Unit) { viewModel.loadAutomations() }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Text("Automações", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 10.dp))
        Row(Modifier.padding(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // forEachIndexed gives each chip its list position, which is the value written into
            // tab.
            listOf("Automações", "Growth Tools").forEachIndexed { index, label ->
                AutomationChip(label, tab == index) { tab = index }
            }
        }
        // Leaving the Column lambda early keeps the stats line and the automation list off the
        // Growth Tools tab.
        if (tab == 1) {
            GrowthQrTab()
            return@Column
        }
        val stats = state.stats
        Text(
            "${stats.activeCount} ativas · ${stats.todayCount} execuções hoje · ${stats.failedToday} falhas hoje",
            color = AppColors.textSecondary,
            fontSize = 12.sp,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        // The cases are checked in order. An error or the spinner takes the whole screen only when
        // no automations are loaded. If a reload fails after a list was shown, the old list stays
        // and the error appears as its first row.
        when {
            state.error != null && state.automations.isEmpty() -> ErrorMessage(state.error) { viewModel.loadAutomations() }
            state.isLoading && state.automations.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                state.error?.let { item { Text(it, color = AppColors.ErrorText, fontSize = 12.sp) } }
                // Keying rows by id keeps each row tied to its automation when a reload reorders
                // or changes the list.
                items(state.automations, key = { it.id }) { automation ->
                    AutomationItem(
                        automation,
                        onClick = { opened = automation },
                        onToggle = { viewModel.viewModelScope.launch { viewModel.toggleAutomation(automation, automation.isActive != true) } },
                    )
                }
            }
        }
    }
}

/**
 * Shared by the tab row and the run-status filters; a selected chip is drawn with primary colours.
 */
@Composable
private fun AutomationChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        label,
        color = if (selected) AppColors.onPrimary else AppColors.textPrimary,
        fontSize = 12.sp,
        modifier = Modifier.clip(CircleShape).background(if (selected) AppColors.primary else AppColors.surface).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/** Uma automação: nome, gatilho e ação, se está ativa, quantas vezes rodou, e o botão que a pausa ou ativa. */
@Composable
fun AutomationItem(automation: Automation, onClick: () -> Unit, onToggle: () -> Unit) {
    // A null isActive counts as paused. The list's toggle then asks for true, because it passes
    // the negation of `isActive == true`.
    val active = automation.isActive == true
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).clickable(onClick = onClick).padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(automation.name, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
            Text(if (active) "Ativa" else "Pausada", color = if (active) AppColors.success else AppColors.textSecondary, fontSize = 12.sp)
        }
        automation.description?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null triggerCount is shown as 0 runs.
            Text("${automation.trigger} → ${automation.action} · ${automation.triggerCount ?: 0} execuções", color = AppColors.textMuted, fontSize = 11.sp, modifier = Modifier.weight(1f))
            TextButton(onClick = onToggle) { Text(if (active) "Pausar" else "Ativar") }
        }
    }
}

/** O histórico de execuções de [automation], filtrado por status, com a página seguinte sob pedido. */
@Composable
fun AutomationRunsScreen(automation: Automation, onBack: () -> Unit, viewModel: AutomationsViewModel = viewModel()) {
    // Collects the history's own state, which is separate from the list's state in
    // AutomationsViewModel2.
    val state by viewModel.stateFlow.collectAsState()
    // The same converted id is used for the first fetch, for each refetch after a filter change,
    // and for paging.
    val id = automation.id.toInt()
    // Keyed on the automation's id, so opening a different automation fetches its runs again.
    LaunchedEffect(automation.id) { viewModel.fetchRuns(id) }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 8.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Voltar") }
            Text(automation.name, color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        Row(Modifier.padding(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            AutomationStatusFilter.entries.forEach { status ->
                AutomationChip(status.label, state.statusFilter == status) {
                    // Tapping the chip that is already selected does nothing. Otherwise the filter
                    // is written into _runsState before fetchRuns starts, so the chip highlights
                    // at once.
                    if (state.statusFilter != status) {
                        viewModel._runsState.value = viewModel._runsState.value.copy(statusFilter = status)
                        viewModel.fetchRuns(id)
                    }
                }
            }
        }
        when {
            // The spinner and the load error replace the list only when there are no runs yet.
            // Errors from loading more pages show as maisErro below the rows that are already
            // loaded.
            state.isLoading && state.runs.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            state.runs.isEmpty() && state.erro != null -> Text(state.erro.orEmpty(), color = AppColors.error, fontSize = 12.sp, modifier = Modifier.padding(16.dp))
            state.runs.isEmpty() -> Text(
                // With ALL, no runs means the automation has never run; with another filter, only
                // that no run has that status.
                if (state.statusFilter == AutomationStatusFilter.ALL) "Esta automação ainda não rodou." else "Nenhuma execução com esse status.",
                color = AppColors.textSecondary,
                fontSize = 12.sp,
                modifier = Modifier.padding(16.dp),
            )
            else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                items(state.runs, key = { it.id }) { AutomationRunRow(it) }
                state.maisErro?.let { item { Text(it, color = AppColors.error, fontSize = 12.sp) } }
                // A non-null nextBefore means another page can be requested. While isLoadingMore
                // is true, the spinner takes the button's place, so the button cannot be tapped
                // during a page load.
                if (state.nextBefore != null) {
                    item {
                        if (state.isLoadingMore) CircularProgressIndicator()
                        else TextButton(onClick = { viewModel.loadNextPage(id) }) { Text("Carregar mais") }
                    }
                }
            }
        }
    }
}

@Composable
private fun AutomationRunRow(run: AutomationRun) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(AppColors.surface).padding(10.dp)) {
        Row {
            // Only the exact status "failed" gets the error colour; every other status uses the
            // normal text colour.
            Text(run.statusLabel, color = if (run.status == "failed") AppColors.error else AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
            run.durationMs?.let { Text("${it} ms", color = AppColors.textSecondary, fontSize = 12.sp) }
        }
        // Joins whichever of start time, trigger type and deal are present, for example "… ·
        // manual" when only two are set. The line is dropped when all three are null.
        listOfNotNull(run.startedAt, run.triggerType, run.dealId?.let { "deal $it" }).takeIf { it.isNotEmpty() }?.let {
            Text(it.joinToString(" · "), color = AppColors.textSecondary, fontSize = 11.sp)
        }
        run.error?.let { Text(it, color = AppColors.error, fontSize = 11.sp) }
    }
}

/** Growth Tools: o QR que abre uma conversa de WhatsApp com o número e o texto dados. */
@Composable
private fun GrowthQrTab(viewModel: AutomationFilterViewModel = viewModel()) {
    // Shares the QR loading, error and result state with the view model, so the result survives
    // recomposition.
    val state by viewModel.stateFlow.collectAsState()
    // Phone and message are only remembered locally, so they are cleared when this tab leaves
    // composition after a tab switch.
    var phone by remember { mutableStateOf("") }
    var text by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(value = phone, onValueChange = { phone = it }, label = { Text("WhatsApp") }, singleLine = true, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(value = text, onValueChange = { text = it }, label = { Text("Mensagem") }, modifier = Modifier.fillMaxWidth())
        // The button is disabled while state.isLoading is true, so it cannot start a second
        // generation until the first one finishes.
        TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.generateGrowthQr(phone, text) } }, enabled = !state.isLoading) { Text("Gerar QR") }
        if (state.isLoading) CircularProgressIndicator()
        state.error?.let { Text(it, color = AppColors.error, fontSize = 12.sp) }
        // The QR image address and the wa link are both shown as plain text.
        state.qrResult?.let { qr ->
            Text("QR: ${qr.qrUrl}", color = AppColors.textPrimary, fontSize = 12.sp)
            Text("Link: ${qr.waUrl}", color = AppColors.textPrimary, fontSize = 12.sp)
        }
    }
}
