/*
 * Builds the lambda that an AnimatedContent runs for each target state, choosing what to draw from
 * that state's ordinal. Ordinal 0 draws a skeleton list, 1 an error message whose retry calls the
 * view model's reload, 2 an empty-state text chosen by the active view, and 3 the conversation
 * list inside pull-to-refresh wired to refresh. The UI state is read through uiStateHolder each
 * time the lambda runs, so the error text, empty title and refreshing flag follow its current
 * value. Any other ordinal draws nothing.
 */
package app.chat.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.automations.runs.AutomationListLambda
import app.albetro.ui4.ErrorMessage
import app.components.SkeletonList
import theme.AppColors.EmptyStateTextColor

/**
 * Content of the conversation list's AnimatedContent, by load state: skeleton, error,
 * empty message, or the list with pull-to-refresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun ConversationListContent(
    uiStateHolder: MutableState<InboxUiState>,
    archivedState: MutableState<Any?>,
    filterState: MutableState<Any?>,
    searchState: MutableState<Any?>,
    selectionState: MutableState<Any?>,
    pinState: MutableState<Any?>,
    themeState: androidx.compose.ui.focus.FocusManager,
    actions: h0.y_2,
    conversations: List<Any?>,
    groups: List<Any?>,
    modifier: androidx.compose.ui.platform.SoftwareKeyboardController,
    owner: InboxViewModel,
): @Composable AnimatedContentScope.(AiSettingsState) -> Unit = { targetState ->
        when (targetState.ordinal) {
            0 -> {
                SkeletonList()
            }
            1 -> {
                // A null error falls back to a fixed Portuguese message; a non-null one is shown
                // as is.
                val error = uiStateHolder.value.error
                val message = if (error != null) {
                    val it = error
                    it
                } else {
                    "Falha ao carregar conversas"
                }
                ErrorMessage(message = message, onRetry = owner::reload)
            }
            2 -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // Views 0 to 2 have fixed titles; any later view uses its label, so a view
                    // labelled Arquivo gives "Nada em Arquivo".
                    val title = when (uiStateHolder.value.activeView.ordinal) {
                        0 -> {
                            "Nenhuma conversa"
                        }
                        1 -> {
                            "Nenhuma conversa não lida"
                        }
                        2 -> {
                            "Nenhuma favorita"
                        }
                        else -> {
                            val s = "Nada em ${uiStateHolder.value.activeView.label}"
                            s
                        }
                    }
                    Text(text = title, color = EmptyStateTextColor)
                }
            }
            3 -> {
                // The spinner shows only while loading with conversations already present, so a
                // load with an empty list shows no spinner here.
                PullToRefreshBox(
                    isRefreshing = uiStateHolder.value.isLoading && conversations.isNotEmpty(),
                    onRefresh = owner::refresh,
                    modifier = Modifier.fillMaxSize(),
                    content = AutomationListLambda(uiStateHolder, archivedState, filterState, searchState, selectionState, pinState, themeState, actions, conversations, groups, modifier, owner),
                )
            }
        }
    }
