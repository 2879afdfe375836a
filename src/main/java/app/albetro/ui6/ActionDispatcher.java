/*
 * Adapts four functions to one two-argument function. Each of the four takes label, value, color,
 * modifier, a C0.p_2 and an int. The constructor captures the four shared values and the changed
 * bits. invoke then picks the target by kind and passes the C0.p_2 cast from its first argument.
 * Every branch passes the same values in the same order, so only the called function differs.
 */
package app.albetro.ui6;

import app.albetro.ui4.DispatchPanelsKt;
import app.pelverix.ui.SyteNoScreens;
import app.pelverix.ui.ProposalScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {
    /**
     * Selects the target: 0 calls InventoryComposables.labeledValue, 1 calls
     * ProposalScreens.SummaryStat, 2 calls SyteNoScreens.LabeledValue, and any other value calls
     * DispatchPanelsKt.StatTile.
     */
    public final int kind;
    public final String label;
    public final String value;
    public final long color;
    public final O0.q_2 modifier;
    public final int changed;

    /**
     * Argument order differs from field order: the first int is the stored changed bits and the
     * second is kind. The two Strings are label, then value.
     */
    public ActionDispatcher(int i, int i2, long j, O0.q_2 modifier2, String str, String str2) {
        this.kind = i2;
        this.label = str;
        this.value = str2;
        this.color = j;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the second argument is only cast to Integer, which throws
        // ClassCastException for any other type; its value is never read.
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                // Each branch sets the lowest bit of the captured changed bits before passing them
                // through C0.d_2.c0; for example changed 6 becomes 7.
                int updateChangedFlags = C0.d_2.c0(this.changed | 1);
                InventoryComposables.labeledValue(this.label, this.value, this.color, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = C0.d_2.c0(this.changed | 1);
                ProposalScreens.SummaryStat(this.label, this.value, this.color, this.modifier, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = C0.d_2.c0(this.changed | 1);
                SyteNoScreens.LabeledValue(this.label, this.value, this.color, this.modifier, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                C0.p_2 composer4 = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = C0.d_2.c0(this.changed | 1);
                DispatchPanelsKt.StatTile(this.label, this.value, this.color, this.modifier, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
