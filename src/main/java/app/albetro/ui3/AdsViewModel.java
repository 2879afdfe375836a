/*
 * Holds the ads hub screen state in one state flow and starts loaders for its sections on the
 * view-model scope. Each load method reads the current AdsHubUiState and returns early when its
 * section is already filled in, so no further loader starts once data is present. clearError
 * rewrites the state through copy.
 */
package app.albetro.ui3;

import app.albetro.core.net.ApiClient;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class AdsViewModel extends ViewModel {
    /**
     * Writable state; uiStateFlow is a read-only view of this same flow, so both always report the
     * same value.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<AdsHubUiState> uiState;
    public final kotlinx.coroutines.flow.StateFlow<AdsHubUiState> uiStateFlow;

    public AdsViewModel() {
        // Starts with every field null and carregando false, so the guard in loadInitial passes on
        // the first call.
        kotlinx.coroutines.flow.MutableStateFlow<AdsHubUiState> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new AdsHubUiState(null, null, null, null, null, null, null, false, null, null, null, null, null, null));
        this.uiState = state;
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
    }

    /**
     * Uses the view model only for a null check through getClass and returns the shared ApiClient
     * ads hub whatever is passed.
     */
    public static final app.albetro.ui2.LandingApi adsApi(AdsViewModel viewModel) {
        viewModel.getClass();
        return ApiClient.INSTANCE.getAdsHub();
    }

    public final void loadInitial() {
        kotlinx.coroutines.flow.MutableStateFlow<AdsHubUiState> flow = this.uiState;
        AdsHubUiState value = (AdsHubUiState) flow.getValue();
        // Skips when a feed status already exists or carregando is true; for example, carregando
        // true blocks a second start.
        if (value.getFeedStatus() != null || value.getCarregando()) {
            return;
        }
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new FeedAuditLoader(this), 3);
    }

    public final void loadSegments() {
        AdsHubUiState value = (AdsHubUiState) this.uiState.getValue();
        Object obj = value.getLandings();
        // Guarded by landings: once any non-null value is stored, even an empty list, no new
        // loader starts.
        if (obj != null) {
            return;
        }
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new PendingLandingsLoader(this), 3);
    }

    public final void loadAudiences() {
        AdsHubUiState value = (AdsHubUiState) this.uiState.getValue();
        Object obj = value.getPlaybooks();
        // Same rule as loadSegments, but keyed on playbooks.
        if (obj != null) {
            return;
        }
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new CarregarRoteirosCoroutine(this), 3);
    }

    public final void clearError() {
        // This reads and then sets the value without compareAndSet, so a write made by a running
        // loader between getValue and setValue is lost.
        kotlinx.coroutines.flow.MutableStateFlow<AdsHubUiState> flow = this.uiState;
        // The first twelve fields keep their current values; the 13th and 14th are cleared.
        AdsHubUiState s = flow.getValue();
        AdsHubUiState current = s.copy(s.getFeedStatus(), s.getAuditoria(), s.getFiltroDeFalta(), s.getLandings(), s.getEnviaveisAgora(), s.getSemGrupo(), s.getPlaybooks(), s.getCarregando(), s.getEmAcao(), s.getErroFeed(), s.getErroLandings(), s.getErroPlaybooks(), null, null);
        flow.setValue(current);
    }
}
