/*
 * Draws one recruitment list entry chosen by its numeric kind: a phrase label, an error message,
 * or a notice panel with a button for the default stages. Each branch builds its click handler
 * with ViewModelActions and its own code, from 5 to 8, so clicks on each kind are routed
 * separately.
 */
package app.recruitment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.PhraseLabel
import theme.AppColors

@Composable
fun RecruitmentItemContent(kind: Int, text: String, viewModel: RecruitmentViewModel) {
    // Any kind other than 0, 1 or 2, negatives included, falls back to an error message with code
    // 8, so unknown kinds still render.
    when (kind) {
        0 -> PhraseLabel(text, onClick = ViewModelActions(viewModel, 5))
        1 -> ErrorMessage(text, onClick = ViewModelActions(viewModel, 6))
        // Kind 2 shows the text in a rounded panel in the notice colors, with a text button under
        // it.
        2 -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.noticeBackground)
                    .padding(12.dp),
            ) {
                Text(text, color = AppColors.noticeText, fontSize = 13.sp)
                TextButton(onClick = ViewModelActions(viewModel, 7)) {
                    Text("Criar etapas padrão")
                }
            }
        }
        else -> ErrorMessage(text, onClick = ViewModelActions(viewModel, 8))
    }
}
