/*
 * A composable lambda that draws one part of the cycle-count screen through ChatUi from a
 * CycleCountUiState and a TordaVelViewModel. Variant 0 draws the header, variant 1 the body, and
 * any other value the footer.
 */
package chat;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int variant;
    public final CycleCountUiState state;
    public final TordaVelViewModel viewModel;
    public final int changed;

    public RecomposeLambda(CycleCountUiState cycleCountUiState, TordaVelViewModel tordaVelViewModel, int changed, int variant) {
        this.variant = variant;
        this.state = cycleCountUiState;
        this.viewModel = tordaVelViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Every branch sends on the stored changed value with bit 0 set and passed through
        // C0.d_2.c0. The integer from changedArg is only unboxed, so it must be a non-null
        // Integer.
        int flags = this.changed;
        TordaVelViewModel tordaVelViewModel = this.viewModel;
        CycleCountUiState cycleCountUiState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ChatUi.stateHeader(cycleCountUiState, tordaVelViewModel, composer, C0.d_2.c0(flags | 1));
                return unit;
            case 1:
                ChatUi.stateBody(cycleCountUiState, tordaVelViewModel, composer, C0.d_2.c0(flags | 1));
                return unit;
            default:
                ChatUi.stateFooter(cycleCountUiState, tordaVelViewModel, composer, C0.d_2.c0(flags | 1));
                return unit;
        }
    }
}
