/*
 * Re-runs one of two composable content functions with the value, action and change flags captured
 * at construction. Variant 0 calls CadenceStepActions.showContent, and any other variant calls
 * ChatUtils.showPanel, each with the composer passed as the first argument.
 */
package app.cadences.jobs;

import androidx.compose.runtime.Composer;

import app.albetro.support2.CadenceStepActions;

import app.albetro.chat.ChatUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CadenceContentInvoker implements Function2 {

    // Selects which of the merged composable restarts runs.
    public final int variant;
    public final int value;
    public final Function0 action;
    public final int changed;

    public CadenceContentInvoker(int value, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (variant) {
            case 0: {
                // Bit 0 is set before the flags go through C0.d_2.c0. For example, changed = 4
                // becomes 5 here.
                int updated = C0.d_2.c0(changed | 1);
                CadenceStepActions.showContent(value, action, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                int updated = C0.d_2.c0(changed | 1);
                ChatUtils.showPanel(value, action, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
