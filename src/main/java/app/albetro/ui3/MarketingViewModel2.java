package app.albetro.ui3;

import app.albetro.core.net.ApiClient;

/**
 * The static accessor uses the view model only to dereference it, so a null argument throws
 * NullPointerException.
 */
public final class MarketingViewModel2 extends androidx.lifecycle.X_2 {
    public B7.F0_2 job;
    public MetaAdsAccess filter = MetaAdsAccess.TUDO;
    public final E7.c0_2 _state = E7.O_2.b(new MarketingUiState(null, null, "", MarketingFilter.ALL, false, null, null, null, null, null, null, e7.z_2.Y));
    public final E7.J_2 marketingUiState = new E7.J_2(_state);

    public static final MarketingApi marketingApi(MarketingViewModel2 marketingViewModel2) {
        marketingViewModel2.getClass();
        return ApiClient.INSTANCE.getMarketing();
    }

    public final void loadData() {
        B7.H_2.v(androidx.lifecycle.S_2.i(this), null, null, new LoadMarketingDataAction(this, null), 3);
    }
}
