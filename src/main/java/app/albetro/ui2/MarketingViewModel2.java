/*
 * Holds the marketing screen's MarketingUiState, exposes it read-only as state, and starts
 * LoadMarketingDataAction through D7.G_2.w. filter starts as MetaAdsSection.TUDO, while the
 * initial state starts with LookupResult.ALL and an empty set.
 */
package app.albetro.ui2;

import app.albetro.core.net.ApiClient;

public final class MarketingViewModel2 extends androidx.lifecycle.ViewModel {
    public MetaAdsSection filter;
    public D7.D0_2 loadJob;
    public final G7.G_2 state;
    public final G7.Z_2 uiState;

    /**
     * Static accessor for action classes; getClass throws NullPointerException on a null view
     * model.
     */
    public static final MarketingService marketingApi(MarketingViewModel2 marketingViewModel) {
        marketingViewModel.getClass();
        return ApiClient.INSTANCE.getMarketing();
    }

    public MarketingViewModel2() {
        this.uiState = G7.L_2.b(new MarketingUiState(null, null, "", LookupResult.ALL, false, null, null, null, null, null, null, kotlin.collections.EmptySet.INSTANCE));
        this.state = new G7.G_2(this.uiState);
        this.filter = MetaAdsSection.TUDO;
    }

    public final void loadMarketing() {
        D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new LoadMarketingDataAction(this, null), 3);
    }
}
