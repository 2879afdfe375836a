/*
 * Zero-argument callback that runs one of two view model actions, chosen by variant.
 */
package evreza;

import d7.Unit;

public final class WaTemplateViewModelAction implements r7.Function0 {
    public final int variant;
    public final EvreZaViewModel viewModel;

    public WaTemplateViewModelAction(EvreZaViewModel evreZaViewModel, int variant) {
        this.variant = variant;
        this.viewModel = evreZaViewModel;
    }

    @Override // r7.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 and every value above 2 dismiss the error; 1 and 2 reload.
                this.viewModel.dismissError();
                return Unit.INSTANCE;
            case 1:
                // Nothing here checks isLoading first, unlike EvreZaInitialLoad.
                this.viewModel.loadTemplates();
                return Unit.INSTANCE;
            case 2:
                // Calls loadTemplates directly, so a fetch starts even when templates are already
                // shown.
                this.viewModel.loadTemplates();
                return Unit.INSTANCE;
            default:
                this.viewModel.dismissError();
                return Unit.INSTANCE;
        }
    }
}
