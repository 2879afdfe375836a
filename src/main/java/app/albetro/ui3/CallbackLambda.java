/*
 * Wraps one r7.c_2 callback so that a later two-argument invoke can call one of five action
 * functions, chosen by the integer kind fixed at construction. invoke casts its first argument to
 * C0.p_2. It unboxes the second argument as an Integer and discards it, then passes the stored
 * callback and the stored changed value, with bit 0 set, to the chosen function and returns Unit.
 */
package app.albetro.ui3;

import app.albetro.ui4.PhoneScreens;
import app.albetro.ui4.ScreenComposablesKt;
import app.albetro.ui4.FinanceiroSections;
import app.albetro.ui4.WavePickScreenKt;
import app.pelverix.ui.ReceivingScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackLambda implements Function2 {
    public final int kind;
    public final r7.c_2 callback;
    public final int changed;

    /**
     * The parameter order is changed, kind, callback, which differs from the field order, so
     * callers must pass kind second.
     */
    public CallbackLambda(int changed, int kind, r7.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        C0.p_2 composer = (C0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only kinds 0 to 3 match a case. Every other value, such as 4, 7 or -1, falls to the
        // default and calls WavePickActions.
        switch (this.kind) {
            case 0:
                // changed | 1 sets bit 0 and keeps the other bits, so changed 4 is passed on as 5
                // and changed 5 stays 5.
                ScreenComposablesKt.QueueActions(this.callback, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                PhoneScreens.PhoneActions(this.callback, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ReceivingScreensKt.ReceivingActions(this.callback, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                FinanceiroSections.FinanceiroActions(this.callback, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                WavePickScreenKt.WavePickActions(this.callback, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
