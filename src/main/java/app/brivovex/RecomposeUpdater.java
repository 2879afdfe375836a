/*
 * Replays a list-item call for a saved EstadoDePeca. Index 0 draws plainItem, and any other index
 * draws statusItem.
 */
package app.brivovex;

import app.base.Unit;
import app.functions.Function2;
import runtime.Composer;
import runtime.ComposerOps;

public final class RecomposeUpdater implements Function2 {

    public final int changed;

    public final int index;
    public final EstadoDePeca state;

    public RecomposeUpdater(EstadoDePeca estadoDePeca, int i, int i2) {
        this.index = i2;
        this.state = estadoDePeca;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Both branches set the lowest bit of the saved flags before updateChangedFlags.
                // The second argument is unboxed but unused.
                int updateChangedFlags = ComposerOps.updateChangedFlags(this.changed | 1);
                ComposeComponents.plainItem(this.state, composer, updateChangedFlags);
                return unit;
            default:
                int updateChangedFlags2 = ComposerOps.updateChangedFlags(this.changed | 1);
                ComposeComponents.statusItem(this.state, composer, updateChangedFlags2);
                return unit;
        }
    }
}
