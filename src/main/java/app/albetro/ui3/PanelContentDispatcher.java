/*
 * Draws one of two marketing analytics tabs from the same MarketingAnalyticsUiState and refresh
 * callback. Kind 0 shows MarketingScreensKt.AdVisitorsTab, and any other kind shows
 * RevenueChannelsTab. Both receive onRefresh as given, so the tab decides when to run it.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.MarketingScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelContentDispatcher implements Function2 {
    public final int kind;
    public final MarketingAnalyticsUiState uiState;
    /**
     * Never called here; it is only handed on to the tab composable.
     */
    public final Function0 onRefresh;
    /**
     * Compose change mask; invoke ORs in 1 before passing it through updateChangedFlags.
     */
    public final int changed;

    public PanelContentDispatcher(MarketingAnalyticsUiState uiState, Function0 onRefresh, int changed, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.onRefresh = onRefresh;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MarketingAnalyticsUiState marketingAnalyticsUiState;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // kind and onRefresh are read into locals once; the state is read inside each branch,
        // which gives the same value because the field is final.
        int i = this.kind;
        Function0 function0 = this.onRefresh;
        switch (i) {
            case 0: {
                marketingAnalyticsUiState = this.uiState;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MarketingScreensKt.AdVisitorsTab(marketingAnalyticsUiState, function0, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                marketingAnalyticsUiState = this.uiState;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MarketingScreensKt.RevenueChannelsTab(marketingAnalyticsUiState, function0, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
