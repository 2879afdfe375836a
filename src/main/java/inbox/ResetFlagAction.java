/*
 * Callback taking a Long that turns the shared flag off and then calls restartSync on the view
 * model; both index branches do exactly this.
 */
package inbox;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetFlagAction implements Function1 {
    public final int index;
    public final InboxViewModel viewModel;
    public final MutableState flag;

    public ResetFlagAction(InboxViewModel inboxViewModel, MutableState flag, int i) {
        this.index = i;
        this.viewModel = inboxViewModel;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Long) obj).longValue();
        switch (this.index) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                this.viewModel.restartSync();
                return Unit.INSTANCE;
            default:
                this.flag.setValue(Boolean.FALSE);
                this.viewModel.restartSync();
                return Unit.INSTANCE;
        }
    }
}
