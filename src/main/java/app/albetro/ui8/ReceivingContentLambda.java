/*
 * Calls ReceivingScreensKtKt.DetailContent again with the captured conference state and view model
 * when Compose restarts that group. The boxed invoke unboxes the Integer and forwards it to the
 * int overload.
 */
package app.albetro.ui8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.pelverix.ui.ReceivingScreensKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts the receiving detail content on recomposition; every kind does the same
public final class ReceivingContentLambda implements Function2<Composer, Integer, Unit> {
    public final int $kind;
    public final int $$changed;
    public final ReceivingViewModel $viewModel;
    public final ReceivingConferenceUiState $state;

    public ReceivingContentLambda(ReceivingConferenceUiState receivingUiState, ReceivingViewModel receivingViewModel, int i, int kind) {
        this.$kind = kind;
        this.$state = receivingUiState;
        this.$viewModel = receivingViewModel;
        this.$$changed = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // OR-ing 1 into the captured $$changed sets the force bit, and updateChangedFlags adjusts
        // the flags for a restarted call. As a result, DetailContent runs its body again instead
        // of skipping.
        ReceivingScreensKtKt.DetailContent(this.$state, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
