/*
 * Renders the inbox chat-list area for one ChatListStatus: a loading spinner, an error view with
 * retry, a filter-specific empty message, or the chat list inside pull-to-refresh. All state
 * holders, list state and the view model come in through the constructor and are read only inside
 * invoke. The list branch passes every one of them on to ChatList unchanged.
 */
package inbox

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.ErrorState
import components.LoadingIndicator
import theme.AppColors

/**
 * Content of the chat list for each [ChatListStatus] inside its AnimatedContent:
 * loading, error with retry, empty message for the current filter, or the list
 * with pull to refresh.
 */
class ChatListContent(
    val uiState: MutableState<InboxUiState>,
    val loadingState: MutableState<Any?>,
    val filterState: MutableState<Any?>,
    val unreadCount: MutableState<Any?>,
    val favoriteState: MutableState<Any?>,
    val dismissState: MutableState<Any?>,
    val layoutConfig: T0.h_2,
    val lazyListState: h0.y_2,
    val items: List<Any?>,
    val conversations: List<Any?>,
    val shape: androidx.compose.ui.platform.SoftwareKeyboardController,
    val viewModel: InboxViewModel,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: AnimatedContentScope, status: ChatListStatus) {
        // Branches on the status ordinal: 0 is loading, 1 is error, 2 is empty and 3 is the
        // populated list.
        when (status.ordinal) {
            0 -> LoadingIndicator()
            1 -> {
                // When uiState has no error text, a fixed Portuguese message is shown instead, so
                // the error view never gets a null message.
                val message = uiState.value.error ?: "Falha ao carregar conversas"
                // remember is keyed on viewModel, so the retry callback (InboxAction with code 5)
                // is rebuilt only when the view model instance changes.
                val onRetry = remember(viewModel) { InboxAction(viewModel, 5) }
                ErrorState(message, onRetry = onRetry)
            }
            2 -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The empty text follows the filter ordinal: ordinals 0 to 2 have fixed texts, and
                // any later filter shows "Nada em " followed by that filter's label.
                val filter = uiState.value.filter
                Text(
                    text = when (filter.ordinal) {
                        0 -> "Nenhuma conversa"
                        1 -> "Nenhuma conversa n\u00e3o lida"
                        2 -> "Nenhuma favorita"
                        else -> "Nada em " + uiState.value.filter.label
                    },
                    color = AppColors.textSecondary,
                )
            }
            3 -> {
                // The refresh indicator shows only when a refresh is running and items is
                // non-empty. For example, a refresh over an empty list shows no pull indicator.
                val refreshing = uiState.value.isRefreshing && items.isNotEmpty()
                // Same keying as the retry callback, with InboxAction code 6 used for the refresh
                // gesture.
                val onRefresh = remember(viewModel) { InboxAction(viewModel, 6) }
                PullToRefreshBox(
                    isRefreshing = refreshing,
                    onRefresh = onRefresh,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    ChatList(
                        uiState,
                        loadingState,
                        filterState,
                        unreadCount,
                        favoriteState,
                        dismissState,
                        layoutConfig,
                        lazyListState,
                        items,
                        conversations,
                        shape,
                        viewModel,
                    )
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
