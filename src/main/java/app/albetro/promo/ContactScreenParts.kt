/*
 * Compose pieces for the contacts and coupons screens: an event collector that delegates to
 * EventsEffect's toasts, a full-screen pull-to-refresh wrapper, a tappable error banner, a
 * segmented control and a contact details dialog. None keeps its own state. Callers hold the
 * refreshing flag, the selected index and the chosen contact, and they react through the
 * callbacks.
 */
package app.albetro.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.contacts.ContactListItem
import kotlinx.coroutines.flow.Flow
import theme.AppColors

// Parts that the contacts and coupons screens call and no file held, written from their calls.

@Composable
fun CollectUiEvents(events: Flow<String>) = EventsEffect(events)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullRefreshContainer(refreshing: Boolean, onRefresh: () -> Unit, content: @Composable () -> Unit) {
    // The box fills the screen, so the pull gesture works even over a short or empty list. The
    // indicator stays until the caller sets refreshing back to false.
    PullToRefreshBox(isRefreshing = refreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) { content() }
}

/** An error over a list that stays shown; a tap tries again. */
@Composable
fun ErrorBanner(message: String, modifier: Modifier, onRetry: () -> Unit) {
    // clickable comes before padding, so the tap area covers the padded, tinted banner and not
    // just the text. Any tap calls onRetry.
    Text(
        message,
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(AppColors.Danger.copy(alpha = 0.1f))
            .clickable(onClick = onRetry).padding(horizontal = 12.dp, vertical = 8.dp),
        color = AppColors.Danger,
        fontSize = 13.sp,
    )
}

/** One choice among [options], side by side. */
@Composable
fun SegmentedControl(options: List<String>, selectedIndex: Int, modifier: Modifier = Modifier, onSelected: (Int) -> Unit) {
    // The 3.dp padding and the 3.dp spacing leave a thin Background frame around the segments. The
    // control keeps no state, so the caller must update selectedIndex in onSelected.
    Row(
        modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(AppColors.Background).padding(3.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        // Each segment gets weight 1f, so with 3 options every one takes a third of the width
        // whatever its label length. An index outside the range highlights none.
        options.forEachIndexed { index, label ->
            val selected = index == selectedIndex
            Text(
                label,
                modifier = Modifier.weight(1f).clip(RoundedCornerShape(8.dp))
                    .background(if (selected) AppColors.Primary else Color.Transparent)
                    .clickable { onSelected(index) }.padding(vertical = 8.dp),
                color = if (selected) Color.White else AppColors.TextPrimary,
                fontSize = 13.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** A contact's details: phone, e-mail, tags; its conversation opens when it has one. */
@Composable
fun ContactDetailSheet(item: ContactListItem, onDismiss: () -> Unit, onOpenConversation: (ContactListItem) -> Unit) {
    // The confirm slot is empty when chatId is null, so a contact without a conversation offers
    // only Fechar.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (item.chatId != null) TextButton(onClick = { onOpenConversation(item) }) { Text("Abrir conversa") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Fechar") } },
        title = { Text(item.displayName) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // listOfNotNull drops missing fields, so no blank lines appear. Tags join with
                // commas: ["vip","novo"] shows "vip, novo". An empty list joins to "", which
                // takeIf turns into null, so nothing is shown.
                listOfNotNull(item.phoneFormatted, item.email, item.channel, item.tags?.joinToString(", ")?.takeIf { it.isNotBlank() })
                    .forEach { Text(it, color = AppColors.TextSecondary) }
            }
        },
    )
}
