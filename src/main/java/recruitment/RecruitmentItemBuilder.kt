/*
 * Draws one recruitment list entry chosen by an integer kind, and sends each variant's click to a
 * different view model action. Kind 0 shows a result card that selects a recruitment tab. Kind 1
 * shows a message card that opens the recruitment list. Kind 2 shows a rounded card with the title
 * and a reload button. Every other value shows a message card that dismisses the message.
 */
package recruitment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import promo.MessageCard
import app.albetro.promo.ResultCard
import theme.AppColors
import widgets.AppButton
import widgets.TextComposable

class RecruitmentItemBuilder(
    private val kind: Int,
    private val title: String,
    private val actions: RecruitmentViewModel,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
    ) {
        // Any kind outside 0 to 2, for example -1 or 7, falls through to the dismissible message
        // card.
        when (kind) {
            0 ->
                ResultCard(
                    title = title,
                    onClick = actions::selectRecruitmentTab,
                )

            1 ->
                MessageCard(
                    title = title,
                    onClick = actions::recruitmentList,
                )

            2 ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(AppColors.cardBackground)
                        .padding(12.dp),
                ) {
                    TextComposable(
                        text = title,
                        color = AppColors.cardText,
                        fontSize = 13.sp,
                    )
                    AppButton(
                        onClick = actions::reload,
                    ) {
                        ReloadButtonContent()
                    }
                }

            else ->
                MessageCard(
                    title = title,
                    onClick = actions::dismissMessage,
                )
        }
    }
}
