/*
 * Implements a two-argument callback that renders one of two update screens for a stored
 * UpdateState. Kind 0 calls UpdateScreens.renderUpdateRequired and any other kind calls
 * renderUpdateHost. Both pass the composer from the first argument, plus flags run through
 * C0.d_2.c0.
 */
package app.albetro.update;

import app.albetro.ui4.UpdateScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final UpdateState owner;

    public SwitchableLambda(UpdateState updateState, int flags, int kind) {
        this.kind = kind;
        this.owner = updateState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                Integer num = (Integer) obj2;
                // The second argument's value is discarded, but a null or non-Integer throws here,
                // before anything is rendered.
                num.intValue();
                // flags | 1 sets the lowest bit before c0: 6 becomes 7, and 7 stays 7.
                int changedFlags = C0.d_2.c0(this.flags | 1);
                UpdateScreens.renderUpdateRequired(this.owner, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                Integer num2 = (Integer) obj2;
                num2.intValue();
                int changedFlags2 = C0.d_2.c0(this.flags | 1);
                UpdateScreens.renderUpdateHost(this.owner, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
