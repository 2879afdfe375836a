/*
 * Runs one of five parameterless actions on a MarketingViewModel, chosen by switchId. Case 0
 * passes a new LoadCoroutine to D7.G_2.w, case 1 calls reload, and case 2 writes back a copy of
 * the current ReportState. The last two cases return a Boolean built from the main or secondary
 * load status instead of f7.B_2.a.
 */
package app.albetro.ui2;

public final class ScreenActionThunk implements t7.a_2 {
    public final int switchId;

    public final MarketingViewModel viewModel;

    public ScreenActionThunk(MarketingViewModel viewModel, int switchId) {
        this.switchId = switchId;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
    switch (switchId) {
        case 0: {
            MarketingViewModel viewModel = this.viewModel;
            D7.G_2.w(androidx.lifecycle.T_2.i(viewModel), null, null, new LoadCoroutine(viewModel, null), 3);
            return f7.B_2.a;
        }
        case 1: {
            viewModel.reload();
            return f7.B_2.a;
        }
        case 2: {
            G7.Z_2 uiState = viewModel.uiState;
            // The replacement comes from ReportState.copy applied to the value read just above,
            // using the fixed mask argument 1835007.
            uiState.f(null,
                    ReportState.copy((ReportState) uiState.getValue(), null, null, null, null, null, 0, null, null, null, 0, null,
                    null, null, null, null, false, null, null, null, null, null, 1835007));
            return f7.B_2.a;
        }
        case 3: {
            // True once the load has finished, either way
            LoadStatus status = ((ReportState) viewModel.uiState.getValue()).status;
            return status != LoadStatus.IDLE && status != LoadStatus.CARREGANDO;
        }
        default: {
            // Applies the same test to secondaryStatus; any switchId above 3 or below 0 lands
            // here.
            LoadStatus status = ((ReportState) viewModel.uiState.getValue()).secondaryStatus;
            return status != LoadStatus.IDLE && status != LoadStatus.CARREGANDO;
        }
    }
    }
}
