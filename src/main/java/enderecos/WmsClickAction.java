/*
 * Zero-argument click handler that runs one WmsViewModel action chosen by kind. Kinds 0 to 2 call
 * refresh and kind 3 calls resetAndRefresh. Any other kind passes a HandleSelectionContinuation
 * for the current id in state to D7.G_2.w.
 */
package enderecos;

import androidx.lifecycle.T_2;

import f7.Unit;

import t7.Function0;

public final class WmsClickAction implements Function0 {
    public final int kind;
    public final WmsViewModel viewModel;

    public WmsClickAction(WmsViewModel wmsViewModel, int i) {
        this.kind = i;
        this.viewModel = wmsViewModel;
    }

    @Override
    public final Object invoke() {
        WmsViewModel wmsViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                wmsViewModel.refresh();
                return Unit.INSTANCE;
            case 1:
                wmsViewModel.refresh();
                return Unit.INSTANCE;
            case 2:
                wmsViewModel.refresh();
                return Unit.INSTANCE;
            case 3:
                wmsViewModel.resetAndRefresh();
                return Unit.INSTANCE;
            default:
                {
                    // Act only when a warehouse is selected
                    Long id = ((ApprovalStatus) wmsViewModel.state.getValue()).id;
                    // The id is read once and unboxed, so the continuation gets the value seen at
                    // click time even if state changes afterwards.
                    if (id != null) {
                        D7.G_2.w(T_2.i(wmsViewModel), null, null, new HandleSelectionContinuation(wmsViewModel, id.longValue(), null), 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
