/*
 * Supplies a two-argument composable body for one status item. Variant 0 passes item.text to
 * y5_2.b. Any other variant passes to j2_2.a the icon that CadenceStepActions.iconFor picks for
 * item.status, with the tint from RouteStatus.colorFor. Both branches read only the item captured
 * at construction.
 */
package app.cadences.jobs;

import androidx.compose.runtime.Composer;

import app.albetro.support2.CadenceStepActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.j2_2;
import y0.y5_2;

public final class CadenceComposable implements Function2 {
    // Selects which of the merged composables runs: 0 draws the text, otherwise the status icon.
    public final int variant;
    public final StatusItem item;

    public CadenceComposable(StatusItem item, int variant) {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer;
        switch (variant) {
            case 0: {
                $composer = (Composer) p0;
                int int$iv = 3;
                // The second argument carries change flags. If their low two bits equal 2 (for
                // example 6 & 3 = 2) and the composer reports it may skip, the group is skipped
                // and nothing is emitted.
                if ((((Number) p1).intValue() & int$iv) == 2) {
                    if ($composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                y5_2.b(item.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            default: {
                $composer = (Composer) p0;
                int int$iv = 3;
                if ((((Number) p1).intValue() & int$iv) == 2) {
                    if ($composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Icon and tint both come from item.status, so any change of status changes both
                // of them together.
                j2_2.a(CadenceStepActions.iconFor(item.status), null, androidx.compose.foundation.layout.c_2.o(O0.n_2.Y, 18), RouteStatus.colorFor(item.status), $composer, 432, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
