/*
 * Wraps one ReceivingStateHolder and a fixed branch number into a no-argument Kotlin function.
 * Invoking it runs one preset action on that holder and returns Unit; branches 2 and 3 both call
 * reloadState.
 */
package app.albetro.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int branch;
    public final ReceivingStateHolder target;

    public ActionRunner(ReceivingStateHolder target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                target.resetState();
                return Unit.INSTANCE;
            case 1:
                target.refreshState();
                return Unit.INSTANCE;
            case 2:
                target.reloadState();
                return Unit.INSTANCE;
            case 3:
                target.reloadState();
                return Unit.INSTANCE;
            case 4:
                target.saveState();
                return Unit.INSTANCE;
            default:
                ReceivingStateHolder holder = target;
                // Any branch other than 0 to 4 ends up here. The current state value is cast to
                // ProspectStateHolder, and a new ReceivingLoadAction for this holder is handed to
                // D7.G_2.w only when errorState is null; otherwise nothing happens.
                if (((ProspectStateHolder) holder.state.getValue()).errorState == null) {
                    D7.G_2.w(androidx.lifecycle.T_2.i(holder), null, null, new app.albetro.ui2.ReceivingLoadAction(holder, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
