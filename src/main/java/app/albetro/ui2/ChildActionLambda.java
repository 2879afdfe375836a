/*
 * Binds a ProspectStateHolder, a ReceivingStateHolder, stored change flags and a branch number
 * into a two-argument function that calls one LandingActions method chosen by the branch. Only 0
 * (reviewLanding) and 1 (notifyLanding) differ, because branch 2, branch 3 and every other value
 * all reach pendingLanding.
 */
package app.albetro.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChildActionLambda implements Function2 {
    public final int branch;
    public final ProspectStateHolder state;
    public final ReceivingStateHolder viewModel;
    public final int changedFlags;

    public ChildActionLambda(ProspectStateHolder state, ReceivingStateHolder viewModel, int changedFlags, int branch) {
        this.branch = branch;
        this.state = state;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerRef, Object changedRef) {
        int branch = this.branch;
        C0.p_2 composer = (C0.p_2) composerRef;
        Integer changed = (Integer) changedRef;
        switch (branch) {
            case 0: {
                changed.intValue();
                // The stored flags always get their lowest bit set before C0.d_2.c0: changedFlags
                // 6 becomes 7, and 7 stays 7.
                int updated = C0.d_2.c0(changedFlags | 1);
                LandingActions.reviewLanding(state, viewModel, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                int updated = C0.d_2.c0(changedFlags | 1);
                LandingActions.notifyLanding(state, viewModel, composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                int updated = C0.d_2.c0(changedFlags | 1);
                LandingActions.pendingLanding(state, viewModel, composer, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int updated = C0.d_2.c0(changedFlags | 1);
                LandingActions.pendingLanding(state, viewModel, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                int updated = C0.d_2.c0(changedFlags | 1);
                LandingActions.pendingLanding(state, viewModel, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
