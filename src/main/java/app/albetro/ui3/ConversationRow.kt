/*
 * Renders one conversation as a clickable list row: a title, an optional one-line preview of the
 * last message, and a small spinner while uiState.value.enviando is true. The instance holds the
 * list, view model, index and shared state, and invoke picks the conversation by position. The
 * same enviando flag disables clicks and shows the spinner, so both switch together on
 * recomposition.
 */
package app.albetro.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.inbox.ServerConversation
import theme.AppColors
import app.albetro.ui4.ThemeResourceUtils
import app.cadences.ui.CadenceStepMoveAction

class ConversationRow(
    private val conversations: List<ServerConversation>,
    private val viewModel: CreativeStudioViewModel,
    private val index: Int,
    private val uiState: MutableState<ConversaUiState>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        position: Int
    ) {
        // position must be a valid index into conversations, or this throws
        // IndexOutOfBoundsException.
        val conversation = conversations[position]
        // Reading uiState.value here makes the row recompose whenever the state's value changes.
        val enabled = !uiState.value.enviando

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = enabled,
                    onClick = CadenceStepMoveAction(viewModel, index, conversation, 2)
                )
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left over, which keeps the spinner at
            // the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                Text(
                    text = ThemeResourceUtils.conversationTitle(conversation),
                    color = AppColors.textPrimary,
                    fontSize = 13.sp
                )
                // Null or blank text such as "  " gives null, so no empty preview line is drawn.
                val preview = conversation.lastMessage?.takeIf { !it.isBlank() }
                if (preview != null) {
                    Text(
                        text = preview,
                        color = AppColors.textSecondary,
                        fontSize = 11.sp,
                        maxLines = 1
                    )
                }
            }
            if (uiState.value.enviando) {
                CircularProgressIndicator(
                    modifier = Modifier.size(14.dp),
                    color = AppColors.accent,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}
