/*
 * Reads the message at the given index from the captured list, so the index must be in range, and
 * picks between a swipe wrapper around EmailListItem and a plain EmailRow.
 */
package app.email.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/** One e-mail list row followed by an indented divider; variant 0 is the swipeable row. */
class EmailListItemLambda(private val items: List<EmailMessage>,
    private val viewModel: MailViewModel,
    private val variant: Int,
) {
    @Composable
    fun invoke(index: Int) {
        val message = items[index]
        when (variant) {
            0 -> SwipeableEmailRow(message, viewModel) { EmailListItem(message, viewModel) }
            else -> {
                // Keyed on viewModel and message, so a new click callback is built only when
                // either changes.
                val onClick = remember(viewModel, message) { EmailRowAction(viewModel, message, 1) }
                EmailRow(message, onClick)
            }
        }
        // Drawn after both row kinds, indented 28dp from the start.
        HorizontalDivider(
            modifier = Modifier.padding(start = 28.dp),
            thickness = 0.5.dp,
            color = AppColors.Divider,
        )
    }
}
