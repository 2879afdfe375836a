package app.albetro.ui3;

import app.albetro.core.net.ApiClient;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class AdsViewModel extends ViewModel {
    public final E7.c0_2 uiState;
    public final E7.J_2 uiStateFlow;

    public AdsViewModel() {
        // Starts with every section null and carregando false, so each loader below runs on first
        // use.
        E7.c0_2 state = E7.O_2.b(new AdsHubUiState(null, null, null, null, null, null, null, false, null, null, null, null, null, null));
        this.uiState = state;
        this.uiStateFlow = new E7.J_2(state);
    }

    /**
     * Only null-checks viewModel: getClass throws NullPointerException on null. The client always
     * comes from ApiClient.INSTANCE.
     */
    public static final LandingsAdsApi adsHubOf(AdsViewModel viewModel) {
        viewModel.getClass();
        return ApiClient.INSTANCE.getAdsHub();
    }

    public final void loadInitial() {
        E7.c0_2 flow = this.uiState;
        AdsHubUiState value = (AdsHubUiState) flow.getValue();
        // Loads once: this is skipped when a feed status already exists or a load is in progress.
        if (value.feedStatus != null || value.carregando) {
            return;
        }
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new FeedAuditLoader(this, null), 3);
    }

    public final void loadSegments() {
        AdsHubUiState value = (AdsHubUiState) this.uiState.getValue();
        Object obj = value.landings;
        // Runs only while landings is null.
        if (obj != null) {
            return;
        }
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new PendingLandingsLoader(this, null), 3);
    }

    public final void loadAudiences() {
        AdsHubUiState value = (AdsHubUiState) this.uiState.getValue();
        Object obj = value.playbooks;
        // Runs only while playbooks is null.
        if (obj != null) {
            return;
        }
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new CarregarRoteirosCoroutine(this, null), 3);
    }

    public final void clearError() {
        E7.c0_2 flow = this.uiState;
        // 4095 is bits 0–11, so those twelve fields keep their current values while the 13th and
        // 14th take the passed nulls.
        AdsHubUiState current = AdsHubUiState.copy((AdsHubUiState) flow.getValue(), null, null, null, null, null, null, null, false, null, null, null, null, null, null, 4095);
        flow.getClass();
        flow.f(null, current);
    }
}
