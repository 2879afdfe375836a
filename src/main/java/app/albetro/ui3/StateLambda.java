/*
 * Captures a StrategyUiState and an AmbassadorViewModel and, when invoked, calls one of three
 * StrategyScreenContent functions with both values. Kind 0 calls the header, kind 1 the content,
 * and any other value the footer. The second invoke argument is unboxed and ignored, and changed
 * is forwarded with bit 0 set, so 0 becomes 1.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {
    public final int kind;
    public final StrategyUiState state;
    public final AmbassadorViewModel viewModel;
    public final int changed;

    /**
     * The same state and view model objects captured here are passed on every invoke.
     */
    public StateLambda(StrategyUiState strategyUiState, AmbassadorViewModel ambassadorViewModel, int changed, int kind) {
        this.kind = kind;
        this.state = strategyUiState;
        this.viewModel = ambassadorViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        C0.p_2 composer = (C0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                StrategyScreenContent.StrategyHeader(this.state, this.viewModel, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                StrategyScreenContent.StrategyContent(this.state, this.viewModel, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, such as 2 or -1, reaches StrategyFooter.
            default:
                StrategyScreenContent.StrategyFooter(this.state, this.viewModel, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
