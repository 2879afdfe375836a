/*
 * Callback bound to a MarketingActionsViewModel that, by tag, launches MarketingActionsCoroutine,
 * calls refresh, or writes a modified copy of the view model's _state.
 */
package app.albetro.ui3;

public final class ViewModelAction3 implements r7.a_2 {
    public final int tag;
    public final MarketingActionsViewModel viewModel;

    public ViewModelAction3(MarketingActionsViewModel viewModel, int tag) {
        super();
        this.tag = tag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch(this.tag) {
            case 0: {
                MarketingActionsViewModel viewModel = this.viewModel;
                // The coroutine is launched via B7.H_2.v on the scope from
                // androidx.lifecycle.S_2.i(viewModel), with a null completion passed to its
                // constructor.
                B7.H_2.v(androidx.lifecycle.S_2.i(viewModel), null, null, new MarketingActionsCoroutine(viewModel, null), 3);
                return d7.B_2.a;
            }
            case 1:
                this.viewModel.refresh();
                return d7.B_2.a;
            // Every tag other than 0 and 1 lands here, e.g. 2 or -1.
            default: {
                // Copies the current state with one field reset to null
                E7.c0_2 state = this.viewModel._state;
                state.f(null,
                        MarketingTodayUiState.copy$default((MarketingTodayUiState)state.getValue(), null, null, null, null, null, 0, null, null, 0, null, null,
                        null, null, false, null, null, null, null, null, 0x6FFFF));
                return d7.B_2.a;
            }
        }
    }
}
