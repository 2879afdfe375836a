/*
 * Holds the creative drafts state in a MutableStateFlow, exposed read-only as stateFlow, and
 * starts work on viewModelScope. loadCreative runs LoadMarketingDataJob. requestDraft runs the
 * draft status job only while no draft is in action. The GenerationStream is stopped in onCleared.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.albetro.core.net.ApiClient;
import app.albetro.feature.marketing.CreativeDraft;
import app.albetro.ui2.CreativeApi;
import generation.GenerationStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CreativeViewModel extends ViewModel {
    /**
     * Stopped in onCleared; no other code in this class uses it.
     */
    public final GenerationStream pendingRequests = new GenerationStream();
    public final MutableStateFlow<CreativeDraftsUiState> state;
    /**
     * A read-only view of state for observers; all writes go through state.
     */
    public final StateFlow<CreativeDraftsUiState> stateFlow;

    public CreativeViewModel() {
        this.state = StateFlowKt.MutableStateFlow(new CreativeDraftsUiState(null, null, null, false, null, null, null));
        this.stateFlow = FlowKt.asStateFlow(this.state);
    }

    /**
     * Ignores its argument and returns the creative API from ApiClient.INSTANCE.
     */
    public static final CreativeApi getCreativeApi(CreativeViewModel creativeViewModel) {
        return ApiClient.INSTANCE.getCreative();
    }

    @Override
    public final void onCleared() {
        this.pendingRequests.stop();
    }

    public final void loadCreative() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LoadMarketingDataJob(this).run(c));
    }

    public final void requestDraft(CreativeDraft draft, String message) {
        // While getDraftInAction() is non-null, calls are dropped without any feedback and no job
        // is launched.
        if (this.state.getValue().getDraftInAction() == null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> CreativeDraftStatusJobKt.runDraftStatusJob(this, draft, message, c));
        }
    }
}
