/*
 * Zero-argument callback that reloads a MarketingViewModel's campaigns when invoked.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final int kind;
    public final MarketingViewModel viewModel;

    public RefreshAction(MarketingViewModel marketingViewModel, int kind) {
        this.kind = kind;
        this.viewModel = marketingViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches call loadCampaigns, so kind does not change what runs; every invoke calls
        // loadCampaigns again.
        switch (this.kind) {
            case 0:
                this.viewModel.loadCampaigns();
                return Unit.INSTANCE;
            default:
                this.viewModel.loadCampaigns();
                return Unit.INSTANCE;
        }
    }
}
