/*
 * Holds the audiences screen state in one MutableStateFlow and exposes a read-only view of it;
 * both methods start coroutines in viewModelScope, which cancels them when the view model is
 * cleared.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CampaignViewModel extends ViewModel {
    public final MutableStateFlow<AudiencesUiState> state;
    /**
     * asStateFlow wraps sf, so this view shows every value written to state.
     */
    public final StateFlow<AudiencesUiState> readOnlyState;

    public CampaignViewModel() {
        MutableStateFlow<AudiencesUiState> sf = StateFlowKt.MutableStateFlow(new AudiencesUiState(null, false, null, null));
        this.state = sf;
        this.readOnlyState = FlowKt.asStateFlow(sf);
    }

    /** action is the suspend block (a suspend () -> Unit) that runs while key is busy. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void runWithLoading(String key, String okText, Object action) {
        // A non-null busyKey makes the call a no-op; nothing in this method sets it, so calls made
        // before it turns non-null each launch a coroutine.
        if (this.state.getValue().getBusyKey() != null) return;
        // The raw Function1 cast runs inside the launched block, so a wrong action type throws
        // there, not in this call.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new RunWithLoadingCoroutine(this, key, (Function1) action, okText).run(c));
    }

    public final void loadSegments() {
        // No busy check here: each call launches another LoadAudienceSegmentsCoroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LoadAudienceSegmentsCoroutine(this).invoke(c));
    }
}
