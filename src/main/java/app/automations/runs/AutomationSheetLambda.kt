/*
 * Renders the bottom sheet listing one automation's runs from AutomationRunsUiState: a bold name
 * header, a row of equal-width status chips, then one of four bodies chosen from the loading,
 * error and runs fields. The two LazyItemScope properties are standalone list items for retry and
 * load-more. Both build an AutomationRunsAction over the same handler and automation, differing
 * only in the integer argument. Click handlers are remembered so recompositions reuse the same
 * instance.
 */
package app.automations.runs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.automations.Automation
import app.lists.ListContentLambda
import app.ui.RetryMessage
import app.ui.scrap.MultiActionHandler
import theme.AppColors

/**
 * Bottom-sheet de runs de uma automação. Tem header com nome,
 * filtro por status (segmented) e lista de runs paginada.
 */
class AutomationSheetLambda(
    private val automation: Automation,
    private val state: State<AutomationRunsUiState>,
    private val handler: AutomationsViewModel
) {
    /**
     * Shows loadMoreError, or an empty string when it is null, with a retry action; reading
     * state.value here subscribes this item to state changes.
     */
    val loadMoreErrorItem: @Composable LazyItemScope.() -> Unit = {
        val onRetry = remember(handler, automation) { AutomationRunsAction(handler, automation, 1) }
        RetryMessage(state.value.loadMoreError ?: "", onRetry = onRetry)
    }

    /**
     * Full-width button whose label comes from LoadMoreLabel, which receives the State object
     * itself rather than a snapshot of its value.
     */
    val loadMoreItem: @Composable LazyItemScope.() -> Unit = {
        val onLoadMore = remember(handler, automation) { AutomationRunsAction(handler, automation, 2) }
        Button(
            onClick = onLoadMore,
            modifier = Modifier.fillMaxWidth()
        ) {
            LoadMoreLabel(state)
        }
    }

    val sheetContent: @Composable ColumnScope.() -> Unit = {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(bottom = 24.dp)
        ) {
            Text(
                automation.name,
                Modifier.padding(start = 4.dp, bottom = 8.dp),
                color = AppColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // Filtro por status — uma linha de chips
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One chip per AutomationStatusFilter entry, in declaration order. Weight 1 on
                // each gives them equal widths, so with n entries each takes 1/n of the row after
                // the 6dp gaps.
                AutomationStatusFilter.entries.forEach { status ->
                    val active = state.value.statusFilter == status
                    // A chip is active when its status equals the current statusFilter and is then
                    // drawn on surfaceVariant with white text. Its click handler is remembered per
                    // status, so each chip keeps an action bound to its own status and this
                    // automation.
                    val onSelect = remember(handler, status, automation) {
                        MultiActionHandler(handler, status, automation, 9)
                    }
                    Box(
                        Modifier
                            .weight(1.0f, fill = true)
                            .clip(RoundedCornerShape(8.dp))
                            .background(if (active) AppColors.surfaceVariant else AppColors.surface)
                            .clickable(onClick = onSelect)
                            .padding(vertical = 6.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            status.label,
                            color = if (active) Color.White else AppColors.textPrimary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
            // Branches are tested in order. The spinner shows only while loading with no runs yet,
            // so a reload with runs present falls through to the list and keeps them visible; for
            // example, isLoading true with three runs renders the list.
            if (state.value.isLoading && state.value.runs.isEmpty()) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(160.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            } else if (state.value.runs.isEmpty() && state.value.error != null) {
                // Reached only when runs is empty and error was just checked non-null. An error
                // while runs are present is not shown here; the list renders instead.
                Text(
                    state.value.error!!,
                    Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                    color = AppColors.error,
                    fontSize = 12.sp
                )
            } else if (state.value.runs.isEmpty()) {
                Column(
                    Modifier.fillMaxWidth().padding(vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // An empty result reads as "never ran" only under the ALL filter; under any
                    // other filter the message says no run has the chosen status.
                    val msg: String = if (state.value.statusFilter == AutomationStatusFilter.ALL) {
                        "Esta automação ainda não rodou."
                    } else {
                        "Nenhuma execução com esse status."
                    }
                    Text(msg, color = AppColors.textSecondary, fontSize = 12.sp)
                }
            } else {
                // ModalBottomSheet exige altura finita pra LazyColumn dentro
                // medir corretamente — limita a altura a 480dp.
                val content = remember(state, handler, automation) {
                    // Remembered on state, handler and automation, so the item content is rebuilt
                    // only when one of those objects is replaced; new values inside state do not
                    // rebuild it.
                    ListContentLambda(state, handler, automation, 5)
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 480.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    content = content
                )
            }
        }
    }
}
