package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class MarketingViewModel extends ViewModel {
    public final E7.c0_2 state = E7.O_2.b(new MarketingAnalyticsUiState(null, null, 30, false, null, null, false, 30, false, null));
    public final E7.J_2 uiState = new E7.J_2(state);

    public final void loadCampaigns() {
        // Each call builds a fresh RevenueVisitorsLoader bound to this view model; nothing here
        // guards against repeated calls.
        B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new RevenueVisitorsLoader(this, null), 3);
    }
}
