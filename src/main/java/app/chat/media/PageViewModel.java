/*
 * Holds the approvals screen state in a flow, and on request starts a fetch job for the current
 * page, giving each request a number.
 */
package app.chat.media;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PageViewModel extends ViewModel {
    public final MutableStateFlow _uiState = StateFlowKt.MutableStateFlow(new ApprovalsUiState());
    /**
     * Read-only view of _uiState handed to observers, so they cannot set the state.
     */
    public final StateFlow uiState;
    public boolean loading;
    public Integer pageIndex;
    public int requestCount;

    public PageViewModel() {
        this.uiState = FlowKt.asStateFlow(this._uiState);
    }

    public final StateFlow uiState() {
        return this.uiState;
    }

    public final void requestPage() {
        Integer pageIndex = this.pageIndex;
        // When no page index is set, the call does nothing and the counter is not advanced.
        if (pageIndex != null) {
            int page = pageIndex.intValue();
            // Each launched job gets a fresh id, so three requests pass the ids 1, 2 and 3.
            int requestId = this.requestCount + 1;
            this.requestCount = requestId;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AiApprovalsFetchJob(requestId, this, page, null));
        }
    }
}
