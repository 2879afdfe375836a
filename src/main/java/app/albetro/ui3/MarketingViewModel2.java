/*
 * View model for marketing data. It exposes a read-only StateFlow over a mutable one and fills
 * that state by launching a load action in its own view model scope.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.albetro.core.net.ApiClient;

import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MarketingViewModel2 extends ViewModel {
    public Job job;
    /**
     * Starts with the TUDO access filter. The initial state has an empty query string,
     * CampaignStatusFilter.ALL and an empty set.
     */
    public MetaAdsAccess filter = MetaAdsAccess.TUDO;
    public final MutableStateFlow<MarketingUiState> stateFlow = StateFlowKt.MutableStateFlow(new MarketingUiState(null, null, "", CampaignStatusFilter.ALL, false, null, null, null, null, null, null, SetsKt.emptySet()));
    public final StateFlow<MarketingUiState> marketingUiState = FlowKt.asStateFlow(stateFlow);

    /**
     * Uses its argument only for the getClass call, which throws on null, and returns the shared
     * ApiClient marketing client.
     */
    public static final MarketingApi marketingApi(MarketingViewModel2 marketingViewModel2) {
        marketingViewModel2.getClass();
        return ApiClient.INSTANCE.getMarketing();
    }

    /**
     * job keeps only the most recently launched load. The lambda runs a new
     * LoadMarketingDataAction bound to this view model and its scope.
     */
    public final void loadData() {
        job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LoadMarketingDataAction(this, scope).run(c));
    }
}
