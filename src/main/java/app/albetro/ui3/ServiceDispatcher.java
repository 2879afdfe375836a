/*
 * Re-renders one of three ContentHost views for an ads hub: the normal render, the error view or
 * the empty view. opcode chooses the view, which receives the stored state and AdsViewModel.
 */
package app.albetro.ui3;

public final class ServiceDispatcher implements r7.e_2 {

    // Selects which composable is re-invoked.
    public final int opcode;

    public final AdsViewModel viewModel;

    public final AdsHubUiState uiState;

    public final int flags;

    /**
     * The last two arguments are flags, then opcode. Any opcode other than 0 or 1 renders the
     * empty view.
     */
    public ServiceDispatcher(AdsHubUiState adsHubUiState, AdsViewModel adsViewModel, int i, int i2) {
        this.opcode = i2;
        this.uiState = adsHubUiState;
        this.viewModel = adsViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int op = this.opcode;
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (op) {
            case 0:
                // flags is OR-ed with 1 before it is passed on, so 2 becomes 3.
                int renderChanged = C0.d_2.c0(this.flags | 1);
                ContentHost.render(this.uiState, this.viewModel, composer, renderChanged);
                return d7.B_2.a;
            case 1:
                int errorChanged = C0.d_2.c0(this.flags | 1);
                ContentHost.renderError(this.uiState, this.viewModel, composer, errorChanged);
                return d7.B_2.a;
            default:
                int emptyChanged = C0.d_2.c0(this.flags | 1);
                ContentHost.renderEmpty(this.uiState, this.viewModel, composer, emptyChanged);
                return d7.B_2.a;
        }
    }
}
