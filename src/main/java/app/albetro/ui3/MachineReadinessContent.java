/*
 * Redraws one part of a ProntidaoDaMaquina readiness view as a (Composer, Int) function. Kind 0
 * draws MachineReadinessKt.StatusHeader, and every other kind draws DimensionsBreakdown, both with
 * the same machine and change mask.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.feature.marketing.ProntidaoDaMaquina;
import app.albetro.ui4.MachineReadinessKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MachineReadinessContent implements Function2 {
    public final int kind;
    public final ProntidaoDaMaquina machine;
    public final int changed;

    /**
     * Parameters come as machine, changed, kind, while the fields list kind first; callers must
     * pass kind last.
     */
    public MachineReadinessContent(ProntidaoDaMaquina prontidaoDaMaquina, int changed, int kind) {
        this.kind = kind;
        this.machine = prontidaoDaMaquina;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0: {
                // Bit 0 added to the captured mask marks the replay as forced; the Int passed to
                // invoke is ignored.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MachineReadinessKt.StatusHeader(this.machine, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MachineReadinessKt.DimensionsBreakdown(this.machine, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
