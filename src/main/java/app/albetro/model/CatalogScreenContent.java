/*
 * Function2 that re-invokes CatalogScreenKt.ImportContent with the import state, view model and
 * two callbacks it captured. Both switch branches do the same thing, so index does not change the
 * result. The second argument of invoke is never read.
 */
package app.albetro.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CatalogScreenContent implements Function2 {
    public final int index;
    public final CarrinhoUtils $uiState;
    public final ChannelSearchViewModel $viewModel;
    public final Function0 $onAction;
    public final Function0 $onConfirm;
    public final int $$changed;

    public CatalogScreenContent(CarrinhoUtils uiState, ChannelSearchViewModel viewModel, Function0 onAction, Function0 onConfirm, int changed, int index) {
        this.index = index;
        this.$uiState = uiState;
        this.$viewModel = viewModel;
        this.$onAction = onAction;
        this.$onConfirm = onConfirm;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.index) {
            case 0:
                {
                    C0.p_2 composerImpl = (C0.p_2) composer;
                    // The stored changed value is ORed with 1 before C0.d_2.c0. For example, a
                    // stored 4 becomes 5 and a stored 5 stays 5, so bit 0 is always set in what c0
                    // receives.
                    int flags = C0.d_2.c0(this.$$changed | 1);
                    CatalogScreenKt.ImportContent(this.$uiState, this.$viewModel, this.$onAction, this.$onConfirm, composerImpl, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    C0.p_2 composerImpl = (C0.p_2) composer;
                    int flags = C0.d_2.c0(this.$$changed | 1);
                    CatalogScreenKt.ImportContent(this.$uiState, this.$viewModel, this.$onAction, this.$onConfirm, composerImpl, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
