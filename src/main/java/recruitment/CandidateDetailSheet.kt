package recruitment

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CalendarIcon
import app.ui.components.MatchBar
import app.ui.components.SectionLabel
import app.ui.components.SparkleIcon
import app.ui.components.scoreColor
import app.ui.icons.AttachFileIcon
import theme.AppColors

/** Content of the candidate detail bottom sheet. */
@Composable
internal fun ColumnScope.CandidateDetailSheet(
	candidate: Candidate,
	stages: List<RecruitmentStage>,
	viewModel: RecruitmentViewModel,
	onUpdated: () -> Unit,
	cvPicker: ActivityResultLauncher<String>,
	isUploadingCv: MutableState<Boolean>,
	cvMessage: MutableState<String?>,
	showScheduleSheet: MutableState<Boolean>,
	isReanalyzing: MutableState<Boolean>,
) {
	// The 640dp height cap plus verticalScroll makes taller content scroll inside the sheet;
	// because the padding modifiers come after verticalScroll, the side and bottom padding scroll
	// with the content instead of staying fixed.
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.heightIn(max = 640.dp)
			.verticalScroll(rememberScrollState())
			.padding(horizontal = 16.dp)
			.padding(bottom = 32.dp),
		verticalArrangement = Arrangement.spacedBy(14.dp),
	) {
		// The weighted column takes all width left over after the score, so long names and emails
		// shrink rather than push the score out of view.
		Row(verticalAlignment = Alignment.CenterVertically) {
			Column(modifier = Modifier.weight(1f)) {
				Text(
					candidate.name,
					color = AppColors.textPrimary,
					fontSize = 17.sp,
					fontWeight = FontWeight.Bold,
				)
				// Phone and email are shown only when non-null, and email is cut to one ellipsized
				// line so a long address cannot wrap the header.
				candidate.phone?.let {
					Text(it, color = AppColors.textSecondary, fontSize = 12.sp)
				}
				candidate.email?.let {
					Text(
						it,
						color = AppColors.textSecondary,
						fontSize = 12.sp,
						overflow = TextOverflow.Ellipsis,
						maxLines = 1,
					)
				}
				// Null or empty parts are dropped before joining, so only one separator appears
				// when both exist: title "Dev" with company "" gives "Dev", and both missing shows
				// no line at all.
				listOfNotNull(candidate.currentTitle, candidate.currentCompany)
					.filter { it.isNotEmpty() }
					.joinToString(" · ")
					.takeIf { it.isNotEmpty() }
					?.let {
						Text(it, color = AppColors.textSecondary, fontSize = 12.sp)
					}
			}
			// The same integer feeds both the text and scoreColor, so if the score has a fraction,
			// 87.9 shows as "87" and is coloured as 87.
			candidate.aiScore?.let { score ->
				Text(
					score.toInt().toString(),
					color = Color(scoreColor(score.toInt())),
					fontSize = 26.sp,
					fontWeight = FontWeight.Bold,
				)
			}
		}

		// The whole analysis block, label included, is skipped when the candidate has no
		// aiAnalysis.
		candidate.aiAnalysis?.let { AIAnalysisSection(it, candidate) }

		SectionLabel("STAGE")
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.horizontalScroll(rememberScrollState()),
			horizontalArrangement = Arrangement.spacedBy(8.dp),
		) {
			// Chips follow the order of the stages list; the candidate's current stage is found by
			// matching its stageId against each stage id.
			stages.forEach { stage ->
				val selected = stage.id == candidate.stageId
				// The current stage's chip is not clickable, so moveCandidate is only called for a
				// different stage, with onUpdated passed along.
				Box(
					modifier = Modifier
						.clip(CircleShape)
						.background(if (selected) AppColors.accent else AppColors.surface)
						.clickable(enabled = !selected) { viewModel.moveCandidate(candidate, stage, onUpdated) }
						.padding(horizontal = 12.dp, vertical = 7.dp),
				) {
					Text(
						stage.name,
						color = if (selected) Color.White else AppColors.textPrimary,
						fontSize = 13.sp,
						fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
					)
				}
			}
		}

		SectionLabel("CURRÍCULO")
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.clip(RoundedCornerShape(14.dp))
				.background(AppColors.surface),
		) {
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.clickable(enabled = !isUploadingCv.value) { cvPicker.launch("*/*") }
					.padding(horizontal = 14.dp, vertical = 12.dp),
				horizontalArrangement = Arrangement.spacedBy(8.dp),
				verticalAlignment = Alignment.CenterVertically,
			) {
				// The spinner and the "Enviando…" label both read the same isUploadingCv state, so
				// they switch together when the flag changes.
				if (isUploadingCv.value) {
					CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
				}
				else {
					Icon(
						AttachFileIcon,
						contentDescription = null,
						modifier = Modifier.size(18.dp),
						tint = AppColors.accent,
					)
				}
				Text(
					if (isUploadingCv.value) "Enviando…" else "Anexar CV (PDF / DOCX / TXT)",
					color = AppColors.accent,
					fontSize = 14.sp,
					fontWeight = FontWeight.Medium,
				)
			}

			// The divider and message appear only when cvMessage is non-null, so setting it to
			// null hides both.
			cvMessage.value?.let { message ->
				Divider(color = AppColors.divider)
				// Colour depends only on the text: any message containing "Erro" is drawn in the
				// error colour, everything else in the success colour.
				Text(
					message,
					modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
					color = if (message.contains("Erro")) AppColors.error else AppColors.success,
					fontSize = 12.sp,
				)
			}
		}

		Column(
			modifier = Modifier
				.fillMaxWidth()
				.clip(RoundedCornerShape(14.dp))
				.background(AppColors.surface),
		) {
			// Tapping only sets showScheduleSheet to true; showing the scheduling sheet is left to
			// whoever reads that state.
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.clickable { showScheduleSheet.value = true }
					.padding(horizontal = 14.dp, vertical = 12.dp),
				horizontalArrangement = Arrangement.spacedBy(8.dp),
				verticalAlignment = Alignment.CenterVertically,
			) {
				Icon(
					CalendarIcon,
					contentDescription = null,
					modifier = Modifier.size(18.dp),
					tint = AppColors.accent,
				)
				Text(
					"Agendar entrevista",
					color = AppColors.accent,
					fontSize = 14.sp,
					fontWeight = FontWeight.Medium,
				)
			}

			Divider(color = AppColors.divider)

			Row(
				modifier = Modifier
					.fillMaxWidth()
					.clickable(enabled = !isReanalyzing.value) {
						// The row is disabled while isReanalyzing is true, and that same state
						// object is handed to reanalyzeCandidate together with onUpdated.
						viewModel.reanalyzeCandidate(candidate, onUpdated, isReanalyzing)
					}
					.padding(horizontal = 14.dp, vertical = 12.dp),
				horizontalArrangement = Arrangement.spacedBy(8.dp),
				verticalAlignment = Alignment.CenterVertically,
			) {
				Icon(
					SparkleIcon,
					contentDescription = null,
					modifier = Modifier.size(18.dp),
					tint = AppColors.aiAccent,
				)
				Text("Analisar novamente com IA", color = AppColors.textPrimary, fontSize = 14.sp)
			}
		}
	}
}

/**
 * Draws the summary and up to four match bars, each only when its value is non-null; stability is
 * read from the candidate, not from the analysis.
 */
@Composable
private fun AIAnalysisSection(analysis: CandidateAIAnalysis, candidate: Candidate) {
	SectionLabel("ANÁLISE IA")
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.clip(RoundedCornerShape(14.dp))
			.background(AppColors.surface)
			.padding(14.dp),
		verticalArrangement = Arrangement.spacedBy(10.dp),
	) {
		// An empty summary is skipped just like a null one, so no blank text line is drawn.
		analysis.summary?.takeIf { it.isNotEmpty() }?.let {
			Text(it, color = AppColors.textSecondary, fontSize = 12.sp)
		}
		analysis.skillsMatch?.let {
			MatchBar("Skills", it.toDouble())
		}
		analysis.experienceMatch?.let {
			MatchBar("Experiência", it.toDouble())
		}
		candidate.stabilityScore?.let {
			MatchBar("Estabilidade", it.toDouble())
		}
		analysis.educationMatch?.let {
			MatchBar("Formação", it.toDouble())
		}
	}
}
