package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.albetro.core.net.ApiClient;
import app.albetro.feature.marketing.CreativeDraft;
import generation.GenerationStream;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds creative drafts state and allows one draft action at a time.
 */
public final class CreativeViewModel extends ViewModel {
    public final GenerationStream pendingRequests = new GenerationStream();
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public CreativeViewModel() {
        this.state = StateFlowKt.MutableStateFlow(new CreativeDraftsUiState(null, null, null, false, null, null, null));
        this.stateFlow = FlowKt.asStateFlow(this.state);
    }

    public static final CreativeApi getCreativeApi(CreativeViewModel creativeViewModel) {
        return ApiClient.INSTANCE.getCreative();
    }

    @Override
    public final void onCleared() {
        // Stops pendingRequests when the ViewModel is cleared.
        this.pendingRequests.stop();
    }

    public final void loadCreative() {
        // Launched in viewModelScope, so it is cancelled on clear.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new LoadMarketingDataJob(this, null), 3, null);
    }

    public final void requestDraft(CreativeDraft draft, String message) {
        Object value = this.state.getValue();
        // While draftInAction is set, further requests are dropped, not queued.
        if (((CreativeDraftsUiState) value).draftInAction == null) {
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new CreativeDraftStatusJob(this, draft, message, null), 3, null);
        }
    }
}
