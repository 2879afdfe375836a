/*
 * Keeps the studio screen's state in a MutableStateFlow shown read-only as stateFlow, and loads
 * the prompt library and campaigns on demand. Each ensure method checks only its own part of the
 * state and launches a load in viewModelScope while that part is still null, so calls after it is
 * filled do nothing. onCleared stops the GenerationStream when the view model is discarded.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.albetro.core.net.ApiClient;
import generation.GenerationStream;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StudioViewModel extends ViewModel {
    public final GenerationStream disposables = new GenerationStream();
    public final MutableStateFlow<StudioUiState> state;
    public final StateFlow<StudioUiState> stateFlow;

    public StudioViewModel() {
        // Every nullable part starts as null; library and campaigns being null is what the ensure
        // methods test before loading.
        StudioUiState initialState = new StudioUiState(
             "", "", "1:1", false, false, CollectionsKt.emptyList(),
                null, null, null, null, null, null, null
        );
        this.state = StateFlowKt.MutableStateFlow(initialState);
        this.stateFlow = FlowKt.asStateFlow(this.state);
    }

    public static final CreativeStudioApi studioOf(StudioViewModel viewModel) {
        // getClass only dereferences the argument, throwing NullPointerException on null; the
        // returned client comes from ApiClient.INSTANCE and does not depend on the instance.
        viewModel.getClass();
        return ApiClient.INSTANCE.getStudio();
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        this.disposables.stop();
    }

    public final void ensureFirstLoad() {
        // The check marks nothing, so a second call made before library becomes non-null launches
        // another load.
        if (this.state.getValue().getLibrary() != null) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoadPromptLibraryKt.loadPromptLibrary(this, c));
    }

    public final void ensureSecondLoad() {
        // Same guard for campaigns, independent of library, so both loads can be in flight
        // together.
        if (this.state.getValue().getCampaigns() != null) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoadCampaignsKt.loadCampaigns(this, c));
    }
}
