/*
 * Holds two callbacks and the changed flags so that a ConfirmSection call can be repeated later
 * from a composer alone; invoke ignores its second argument and returns B_2.a.
 */
package app.tortatix.move;

import d7.B_2;

import app.albetro.ui4.ComposeScreensKt;
import app.albetro.ui4.RecorderScreen;

/**
 * Recomposition lambdas; each calls a two-callback screen with the captured arguments.
 * Slot 0: ComposeScreensKt.ConfirmSection, other slots: RecorderScreen.ConfirmSection
 */
public final class LpnConfirmWrapper implements r7.e_2 {

    public final int index;
    public final r7.a_2 onConfirm;
    public final r7.a_2 onDismiss;
    public final int changedFlags;

    public LpnConfirmWrapper(r7.a_2 onConfirm, r7.a_2 onDismiss,
                             int changedFlags, int index) {
        this.index = index;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object child, Object invoker) {
        C0.p_2 composer = (C0.p_2) child;
        switch (index) {
            case 0:
                {
                    // Both branches OR bit 0 into the captured flags before C0.d_2.c0, e.g. 0
                    // becomes 1 and 6 becomes 7, while 5 stays 5; the callbacks are forwarded in
                    // constructor order, onConfirm before onDismiss.
                    int changed = C0.d_2.c0(changedFlags | 1);
                    ComposeScreensKt.ConfirmSection(
                        onConfirm, onDismiss, composer, changed);
                    return B_2.a;
                }
            default:
                {
                    int changed = C0.d_2.c0(changedFlags | 1);
                    RecorderScreen.ConfirmSection(
                        onConfirm, onDismiss, composer, changed);
                    return B_2.a;
                }
        }
    }
}
