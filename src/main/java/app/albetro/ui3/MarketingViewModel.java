/*
 * Holds marketing analytics UI state in a MutableStateFlow and exposes it read-only as uiState.
 * Every load method builds a fresh RevenueVisitorsLoader: loadCampaigns hands it to B7.H_2.v, and
 * the other two launch a single step of it in the view-model scope.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MarketingViewModel extends ViewModel {
    /**
     * Starts with two fields at 30 and every other field null or false.
     */
    public final MutableStateFlow<MarketingAnalyticsUiState> state = StateFlowKt.MutableStateFlow(new MarketingAnalyticsUiState(null, null, 30, false, null, null, false, 30, false, null));
    public final StateFlow<MarketingAnalyticsUiState> uiState = FlowKt.asStateFlow(state);

    public final void loadCampaigns() {
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new RevenueVisitorsLoader(this, null), 3);
    }

    /** Só a receita por canal: a nova tentativa da sua aba. */
    public final void loadRevenue() {
        // The lambda ignores its scope argument and passes its continuation straight to
        // loadRevenue.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new RevenueVisitorsLoader(this, null).loadRevenue(c));
    }

    /** Só os visitantes por anúncio: a nova tentativa da sua aba. */
    public final void loadAdVisitors() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new RevenueVisitorsLoader(this, null).loadAdVisitors(c));
    }
}
