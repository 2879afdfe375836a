/*
 * Renders one of two action composables with the same pair of captured Function0 handlers, picked
 * by switchId. The Composer and a boxed Integer arrive as the two invoke arguments, and the stored
 * changedFlags, with its lowest bit set, is passed on through C0.d_2.c0.
 */
package app.albetro.flow;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.albetro.promo.SyteNoUiKt;
import promo.MarketplaceScreenKt;

public final class ButtonActionLambda implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changedFlags;
    public final int switchId;

    public ButtonActionLambda(Function0 clickHandler, Function0 clickHandler2, int i, int i2) {
        this.switchId = i2;
        this.firstAction = clickHandler;
        this.secondAction = clickHandler2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            // Only 0 selects SyteNoActions. Every other id, negative ones included, selects
            // MarketplaceActions.
            case 0:
                // getClass() and intValue() only dereference num, so a null second argument throws
                // NullPointerException before any composable runs; its value is never read.
                num.getClass();
                SyteNoUiKt.SyteNoActions(this.firstAction, this.secondAction, composer,
                        C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                MarketplaceScreenKt.MarketplaceActions(this.firstAction, this.secondAction, composer,
                        C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
