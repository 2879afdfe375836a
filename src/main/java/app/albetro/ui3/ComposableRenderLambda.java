/*
 * Keeps an enabled flag, a one-argument callback and change flags so a form can be drawn again
 * through invoke: kind 0 calls CouponScreens.CouponForm and any other kind calls
 * RequisicaoScreens.badgeScanner, both with the same argument order.
 */
package app.albetro.ui3;

import app.albetro.ui4.CouponScreens;
import app.albetro.posto.RequisicaoScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function1 action;
    public final int changedFlags;

    public ComposableRenderLambda(boolean z, Function1 function1, int updatedChangedFlags, int i) {
        this.kind = i;
        this.enabled = z;
        this.action = function1;
        this.changedFlags = updatedChangedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 r = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The stored flags get their lowest bit set before C0.d_2.c0 transforms them; the
                // second argument is cast to Integer, which throws on other types, but is
                // otherwise unused.
                int updatedFlags = C0.d_2.c0(this.changedFlags | 1);
                CouponScreens.CouponForm(this.enabled, this.action, r, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = C0.d_2.c0(this.changedFlags | 1);
                RequisicaoScreens.badgeScanner(this.enabled, this.action, r, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
