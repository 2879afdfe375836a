/*
 * Reruns one of four composables that take two leading values, an int option, a c_2 callback, and
 * changed and defaults values. invoke sets the lowest bit of changed before d_2.c0 but passes
 * defaults untouched.
 */
package app.kiosk;

import C0.d_2;
import C0.p_2;

import O0.q_2;

import f7.B_2;

import java.util.List;

import app.albetro.promo.PontoComposables;
import app.albetro.promo.ResultCard;

import settings.SettingsMenuKt;

import support.CameraRecordingActions;

import t7.c_2;
import t7.e_2;

// Recomposition callback; variant selects the composable to run again.
public final class RetryDispatcher implements e_2 {
    public final int variant;
    public final Object first;
    /**
     * Holds a String in variants 0 to 2 and a q_2 modifier in variant 3.
     */
    public final Object second;
    public final int option;
    public final c_2 callback;
    public final int changed;
    public final int defaults;

    /**
     * The last argument is the variant and is meant for 0 to 2; passing 3 here makes invoke cast a
     * String to List and throw ClassCastException.
     */
    public RetryDispatcher(String str, String str2, int i, c_2 callback1, int i2, int i3, int i4) {
        this.variant = i4;
        this.first = str;
        this.second = str2;
        this.option = i;
        this.callback = callback1;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * Fixes variant 3 and stores the modifier in second, so the list-based branch gets its own
     * argument order.
     */
    public RetryDispatcher(List list, int i, q_2 modifier, c_2 callback1, int i2, int i3) {
        this.variant = 3;
        this.first = list;
        this.option = i;
        this.second = modifier;
        this.callback = callback1;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        int i = this.variant;
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                flags = d_2.c0(this.changed | 1);
                PontoComposables.InputField((String) this.first, (String) this.second, this.option, this.callback, composer, flags, this.defaults);
                return B_2.a;
            case 1:
                flags = d_2.c0(this.changed | 1);
                CameraRecordingActions.textInputField((String) this.first, (String) this.second, this.option, this.callback, composer, flags, this.defaults);
                return B_2.a;
            case 2:
                flags = d_2.c0(this.changed | 1);
                SettingsMenuKt.LabeledValue((String) this.first, (String) this.second, this.option, this.callback, composer, flags, this.defaults);
                return B_2.a;
            // Variant 3 and any value above 2 or below 0 end here, casting first to List.
            default:
                flags = d_2.c0(this.changed | 1);
                ResultCard.resultList((List) this.first, this.option, (q_2) this.second, this.callback, composer, flags, this.defaults);
                return B_2.a;
        }
    }
}
