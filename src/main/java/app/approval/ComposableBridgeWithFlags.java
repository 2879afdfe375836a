/*
 * Holds the full argument set for ApprovalStateContent and replays it with a supplied Composer, so
 * one call can be re-run with the same state, four boolean switches, text and both callbacks.
 */
package app.approval;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.albetro.ui4.CycleCountScreensKt;

public final class ComposableBridgeWithFlags implements Function2<Composer, Integer, Unit> {
    public final ApprovalState state;
    /**
     * Four positional booleans forwarded in the order received; swapping them at construction
     * swaps them at the target.
     */
    public final boolean firstFlag, secondFlag, thirdFlag, fourthFlag;
    public final String text;
    public final Function0<Unit> onAction;
    public final Function2<ApprovalsUiState, String, Unit> onDecision;
    public final int flags;

    public ComposableBridgeWithFlags(ApprovalState state, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag,
                                     String text, Function0<Unit> onAction, Function2<ApprovalsUiState,String,Unit> onDecision, int flags) {
        this.state = state; this.firstFlag = firstFlag; this.secondFlag = secondFlag; this.thirdFlag = thirdFlag; this.fourthFlag = fourthFlag;
        this.text = text; this.onAction = onAction; this.onDecision = onDecision; this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit of flags is set before C0.d_2.c0 converts it into the changed argument.
        int changed = C0.d_2.c0(flags | 1);
        CycleCountScreensKt.ApprovalStateContent(state, firstFlag, secondFlag, thirdFlag, fourthFlag, text, onAction, onDecision, composer, changed);
        return Unit.INSTANCE;
    }
}
