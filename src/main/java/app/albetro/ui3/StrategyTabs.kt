/*
 * Draws a horizontal row of pill-shaped tabs from a list of labels, highlighting the one whose
 * index equals selected and reporting taps by index through onSelect. The function holds no state,
 * so the caller owns the selected index and must update it in onSelect for the highlight to move.
 */
package app.albetro.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** A row of tabs, one per label; [selected] is the index shown as chosen. */
@Composable
fun PlaybookListContent(items: List<String>, selected: Int, modifier: Modifier = Modifier, onSelect: (Int) -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEachIndexed { index, label ->
            val chosen = index == selected
            // An index outside the list, such as -1, leaves every tab unhighlighted.
            Box(
                Modifier.clip(CircleShape)
                    .background(if (chosen) AppColors.Primary else AppColors.Card)
                    .clickable { onSelect(index) }
                    .padding(horizontal = 14.dp, vertical = 6.dp),
            ) {
                Text(label, color = if (chosen) AppColors.OnPrimary else AppColors.TextPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
