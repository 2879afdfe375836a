/*
 * Packs the arguments of one labelled toggle row (text, on/off value, a change callback and change
 * flags) into a two-argument function, so the row can be drawn again later by calling invoke. The
 * kind field chooses which of four drawing functions gets them: 0 calls
 * CouponScreens.LabeledSwitch, 1 calls BillingComposablesKt.PeriodSelector, 2 calls
 * CarrierScreens.SwitchRow, and any other value calls TeamComposables.LabeledSwitch.
 */
package app.albetro.ui3;

import app.albetro.strings.BillingComposablesKt;
import app.albetro.ui4.CouponScreens;
import app.albetro.ui4.TeamComposables;
import app.pelverix.ui.CarrierScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final Function1 onChange;
    public final int changedFlags;

    public ActionLambda(String text, boolean checked, Function1 onChange, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = checked;
        this.onChange = onChange;
        this.changedFlags = changed;
    }

    /**
     * Fixes kind at 1, so objects built here always draw the period selector; it takes checked
     * before text, the reverse of the other constructor.
     */
    public ActionLambda(boolean checked, String text, Function1 onChange, int changed) {
        this.kind = 1;
        this.enabled = checked;
        this.text = text;
        this.onChange = onChange;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        C0.p_2 r = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The stored flags get their lowest bit set before C0.d_2.c0 transforms them, and
                // every branch repeats this so each target receives flags built the same way.
                int updatedFlags = C0.d_2.c0(this.changedFlags | 1);
                String str = this.text;
                boolean z = this.enabled;
                Function1 function1 = this.onChange;
                CouponScreens.LabeledSwitch(updatedFlags, r, str, function1, z);
                return Unit.INSTANCE;
            case 1:
                int updatedFlags2 = C0.d_2.c0(this.changedFlags | 1);
                boolean z2 = this.enabled;
                BillingComposablesKt.PeriodSelector(updatedFlags2, r, this.text, this.onChange, z2);
                return Unit.INSTANCE;
            case 2:
                int updatedFlags3 = C0.d_2.c0(this.changedFlags | 1);
                String str2 = this.text;
                boolean z3 = this.enabled;
                Function1 function12 = this.onChange;
                CarrierScreens.SwitchRow(updatedFlags3, r, str2, function12, z3);
                return Unit.INSTANCE;
            default:
                int updatedFlags4 = C0.d_2.c0(this.changedFlags | 1);
                String str3 = this.text;
                boolean z4 = this.enabled;
                Function1 function13 = this.onChange;
                TeamComposables.LabeledSwitch(updatedFlags4, r, str3, function13, z4);
                return Unit.INSTANCE;
        }
    }
}
