/*
 * Launches fetchApprovalStatus for the count's id in the view model's scope, for callers that
 * cannot suspend.
 */
package app.approval

import app.albetro.feature.wmscyclecounts.WmsCycleCount
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/** Loads the approval status of [count]. */
internal fun CycleCountViewModel.fetchApprovalStatusFor(count: WmsCycleCount) {
    viewModelScope.launch { fetchApprovalStatus(count.id) }
}
