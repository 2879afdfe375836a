/*
 * Binds a brivovex UI state and its view model into a two-argument callback that draws one of
 * three brivovex views, chosen by kind. composerArg is cast once up front and reused by every
 * branch.
 */
package app.albetro.finance;

import app.albetro.promo.ListActions;

/**
 * Kinds 0 and 1 both render brivovexScreen, kind 2 renders the summary, and every other kind
 * renders the details.
 */
public final class FinanceiroScreenLambda implements t7.e_2 {

    public final int kind;
    public final BrivovexUiState state;
    public final FinanceViewModel viewModel;
    public final int changed;

    public FinanceiroScreenLambda(BrivovexUiState state, FinanceViewModel viewModel, int changed, int i) {
        this.kind = i;
        this.state = state;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override  // t7.e_2
    public final Object invoke(Object composerArg, Object flagsArg) {
        C0.p_2 composer = (C0.p_2)composerArg;
        ((Number)flagsArg).getClass();
        f7.B_2 unit  = f7.B_2.a;
        // Each branch sends the stored changed flags with the lowest bit set through C0.d_2.c0, so
        // changed 4 becomes C0.d_2.c0(5). flagsArg is cast to Number, but its value never decides
        // which view is drawn.
        switch (this.kind) {
            case 0:
                ListActions.brivovexScreen(((BrivovexUiState)this.state), ((FinanceViewModel)this.viewModel), composer, C0.d_2.c0(this.changed | 1));
                return unit;
            case 1:
                ListActions.brivovexScreen(((BrivovexUiState)this.state), ((FinanceViewModel)this.viewModel), composer, C0.d_2.c0(this.changed | 1));
                return unit;
            case 2:
                ListActions.brivovexSummary(((BrivovexUiState)this.state), ((FinanceViewModel)this.viewModel), composer, C0.d_2.c0(this.changed | 1));
                return unit;
            default:
                ListActions.brivovexDetails(((BrivovexUiState)this.state), ((FinanceViewModel)this.viewModel), composer, C0.d_2.c0(this.changed | 1));
                return unit;
        }
    }
}
