/*
 * Shows a candidate in a bottom sheet and lets the user move them to another recruitment stage.
 * Each stage chip compares its stage id with candidate.stageId to mark the current one. Tapping
 * another chip calls vm.moveCandidate and then onDismiss, so the sheet closes without waiting for
 * the move to finish. Visibility belongs to the caller, which removes the sheet by no longer
 * calling this composable after onDismiss.
 */
package app.pelverix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.recruitment.Candidate
import app.albetro.feature.recruitment.RecruitmentStage
import recruitment.RecruitmentViewModel
import theme.AppColors

/**
 * Perfil do candidato aberto pelo quadro: contato, cargo atual e as etapas; tocar numa etapa move o
 * candidato para ela e fecha a folha.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CandidateProfileSheet(candidate: Candidate, stages: List<RecruitmentStage>, vm: RecruitmentViewModel, onDismiss: () -> Unit) {
    // skipPartiallyExpanded opens the sheet fully expanded, with no half-height stop.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = state, containerColor = AppColors.background) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(candidate.name, color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // Phone and email each get their own line, and a null one adds no line.
            listOfNotNull(candidate.phone, candidate.email).forEach { Text(it, color = AppColors.textSecondary, fontSize = 13.sp) }
            // Title and company are joined by " · ". With only one of them it is shown alone, and
            // with neither the line is skipped.
            val headline = listOfNotNull(candidate.currentTitle, candidate.currentCompany).joinToString(" · ")
            if (headline.isNotEmpty()) Text(headline, color = AppColors.textSecondary, fontSize = 13.sp)
            Text("ETAPA", color = AppColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            // The chips scroll sideways, so any number of stages fits on one row.
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                stages.forEach { stage ->
                    val selected = stage.id == candidate.stageId
                    // The current stage's chip is highlighted and not clickable, so this sheet
                    // cannot move a candidate to the stage it is already in. Any other chip moves
                    // the candidate and closes the sheet in the same tap.
                    Box(Modifier.clip(CircleShape).background(if (selected) AppColors.primary else AppColors.surface).clickable(enabled = !selected) { vm.moveCandidate(candidate, stage.id); onDismiss() }.padding(horizontal = 12.dp, vertical = 7.dp)) {
                        Text(stage.name, color = if (selected) Color.White else AppColors.textPrimary, fontSize = 13.sp)
                    }
                }
            }
        }
    }
}
