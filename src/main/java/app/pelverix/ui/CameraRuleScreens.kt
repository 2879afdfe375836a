/*
 * Shows the camera recording rules held in RecordingRuleViewModel.state. RulesScreen starts the
 * first load, then picks a spinner, an empty message or a list of CameraRuleCard rows from that
 * state. Each card only renders a rule and forwards its two button taps. The toggle and delete
 * work is done by RecordingRuleAction2 objects built per rule, and the error row's buttons use
 * RecordingRuleAction objects. HintText and SecondaryText are the two muted text styles shared by
 * the card and the empty state.
 */
package app.pelverix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.camerarecordingrules.CameraRecordingRule
import app.camera.rules.RecordingRuleAction
import app.camera.rules.RecordingRuleAction2
import app.camera.rules.RecordingRuleLoadContinuation
import app.camera.rules.RecordingRuleViewModel
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

/**
 * Regras CFTV (/production/cameras/recording-rules): as regras de gravação das câmeras, de
 * `api/production/camera-recording-rules`, cada uma com pausar/ativar e excluir.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RulesScreen(viewModel: RecordingRuleViewModel) {
    // ui is re-read on every emission, so rules, isLoading and error always come from the same
    // state value.
    val ui by viewModel.state.collectAsState()
    // The first load runs once per view model (RecordingRuleLoadContinuation checks loaded).
    LaunchedEffect(Unit, block = RecordingRuleLoadContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Text("Regras CFTV", modifier = Modifier.padding(16.dp), color = AppColors.title, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        // The error row sits above the list rather than replacing it, so rules stay visible while
        // an error shows. Its two buttons are RecordingRuleAction objects built with 0 and 1.
        ui.error?.let { message ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(message, modifier = Modifier.weight(1f), color = AppColors.danger, fontSize = 13.sp)
                TextButton(onClick = RecordingRuleAction(viewModel, 0) as () -> Unit) { Text("Tentar novamente") }
                TextButton(onClick = RecordingRuleAction(viewModel, 1) as () -> Unit) { Text("OK") }
            }
        }
        when {
            // The spinner replaces the list only while no rules are held.
            ui.isLoading && ui.rules.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // Reached only when the list is empty and isLoading is false.
            ui.rules.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { SecondaryText("Nenhuma regra de gravação.") }
            else -> LazyColumn(contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Keyed by idValue. Each tap builds a fresh RecordingRuleAction2 for this rule,
                // with 0 for the toggle and 1 for delete, and invokes it at once.
                items(ui.rules, key = { it.idValue }) { rule ->
                    CameraRuleCard(rule, { RecordingRuleAction2(viewModel, rule, 0).invoke() }, { RecordingRuleAction2(viewModel, rule, 1).invoke() })
                }
            }
        }
    }
}

/** Uma regra: nome, descrição, pré e pós-gravação, e os botões de pausar/ativar e excluir. */
@Composable
fun CameraRuleCard(rule: CameraRecordingRule, onToggle: () -> Unit, onDelete: () -> Unit) {
    Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A rule without a name is titled from its idValue, e.g. "Regra 7". isEnabled picks
            // both the status hint here and the toggle label below, so an enabled rule reads Ativa
            // and shows a Pausar button.
            Text(rule.name ?: "Regra ${rule.idValue}", modifier = Modifier.weight(1f), color = AppColors.title, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            HintText(if (rule.isEnabled) "Ativa" else "Pausada")
        }
        // A null or blank description adds no line.
        rule.description?.takeIf { it.isNotBlank() }?.let { SecondaryText(it) }
        // A null pre- or post-roll reads as 0s, e.g. "Pré: 5s · Pós: 0s".
        SecondaryText("Pré: ${rule.preRollSeconds ?: 0}s · Pós: ${rule.postRollSeconds ?: 0}s")
        Row {
            TextButton(onClick = onToggle) { Text(if (rule.isEnabled) "Pausar" else "Ativar") }
            TextButton(onClick = onDelete) { Text("Excluir", color = AppColors.danger) }
        }
    }
}

/**
 * Muted 12sp semibold text, used for the rule's status hint.
 */
@Composable
fun HintText(text: String) {
    Text(text, color = AppColors.textMuted, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * Muted 13sp text, used for descriptions, the roll line and the empty message.
 */
@Composable
fun SecondaryText(text: String) {
    Text(text, color = AppColors.textMuted, fontSize = 13.sp)
}
