/*
 * Calls ReceivingScreensKt.ListContent again with the captured list view model when Compose
 * restarts that group, forwarding the boxed Integer call to the int overload.
 */
package app.albetro.ui8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.pelverix.ui.ReceivingScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts the receiving list content on recomposition; every kind does the same
public final class ReceivingLambda implements Function2<Composer, Integer, Unit> {
    public final int $kind;
    public final ReceivingListViewModel $viewModel;
    public final int $$changed;

    public ReceivingLambda(ReceivingListViewModel receivingListViewModel, int i, int kind) {
        this.$kind = kind;
        this.$viewModel = receivingListViewModel;
        this.$$changed = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // $$changed | 1 forces the restarted call to run instead of being skipped, and
        // updateChangedFlags converts the captured flags for the restart.
        ReceivingScreensKt.ListContent(this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
