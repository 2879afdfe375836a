/*
 * Renders the cycle count list screen for the captured view model when called with a composer and
 * an integer, whatever variant it was built with.
 */
package wms;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.albetro.promo.CycleCountScreensKt;

public final class ActionLambda implements Function2 {
    public final int variant;
    public final CycleCountListViewModel $vm;
    public final int $$changed;

    public ActionLambda(CycleCountListViewModel cycleCountListViewModel, int changed, int variant) {
        this.variant = variant;
        this.$vm = cycleCountListViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.variant;
        // The first argument must be a C0.p_2 and the second a Number, otherwise these casts throw
        // ClassCastException.
        C0.p_2 composer = (C0.p_2) obj;
        ((Number) obj2).intValue();
        // All variants render the same list screen
        switch (selected) {
            case 0: {
                // Sets the lowest bit of the stored value before handing it to C0.d_2.c0, so 6
                // becomes 7 and 7 stays 7. The field itself is left unchanged, so repeated calls
                // pass the same number.
                int UpdateChangedFlags = C0.d_2.c0(this.$$changed | 1);
                CycleCountListViewModel cycleCountListViewModel = this.$vm;
                CycleCountScreensKt.CycleCountListScreen(cycleCountListViewModel, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int UpdateChangedFlags = C0.d_2.c0(this.$$changed | 1);
                CycleCountListViewModel cycleCountListViewModel = this.$vm;
                CycleCountScreensKt.CycleCountListScreen(cycleCountListViewModel, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int UpdateChangedFlags = C0.d_2.c0(this.$$changed | 1);
                CycleCountListViewModel cycleCountListViewModel = this.$vm;
                CycleCountScreensKt.CycleCountListScreen(cycleCountListViewModel, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
