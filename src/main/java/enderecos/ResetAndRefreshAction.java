/*
 * Click handler that sets a Boolean MutableState to false and then calls
 * WmsViewModel.resetAndRefresh on the view model given at construction.
 */
package enderecos;

import C0.MutableState;

import f7.Unit;

import t7.Function0;

public final class ResetAndRefreshAction implements Function0 {
    public final int kind;
    public final MutableState expanded;
    public final WmsViewModel viewModel;

    public ResetAndRefreshAction(WmsViewModel wmsViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = wmsViewModel;
        this.expanded = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.expanded;
        WmsViewModel wmsViewModel = this.viewModel;
        Unit unit;
        // Both branches run the same two steps, so kind has no effect on behaviour. The state is
        // always cleared before the reset call.
        if (this.kind != 0) {
            mutableState.setValue(Boolean.FALSE);
            wmsViewModel.resetAndRefresh();
        } else {
            mutableState.setValue(Boolean.FALSE);
            wmsViewModel.resetAndRefresh();
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
