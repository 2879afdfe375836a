/*
 * Replays a FeedbackDialog call with a saved PagarDoChatUiState and click callback when it is
 * invoked with a composer.
 */
package app.brivovex;

import app.base.Unit;
import app.functions.Function0;
import app.functions.Function2;
import runtime.Composer;
import runtime.ComposerOps;
import app.albetro.ui4.StudioScreens;

public final class ComposableUpdater4 implements Function2 {

    public final int changed;
    public final Function0 onClick;
    public final PagarDoChatUiState owner;

    public final int index;

    public ComposableUpdater4(PagarDoChatUiState pagarDoChatUiState, Function0 function0, int i, int i2) {
        this.index = i2;
        this.owner = pagarDoChatUiState;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // Index 0 and every other index make the same call, so the index value does not change
        // what is drawn. Each branch sets the lowest bit of the saved flags through
        // updateChangedFlags, and the unboxed second argument goes unused.
        switch (i) {
            case 0:
                int updateChangedFlags = ComposerOps.updateChangedFlags(this.changed | 1);
                StudioScreens.FeedbackDialog(this.owner, this.onClick, composer, updateChangedFlags);
                return unit;
            default:
                int updateChangedFlags2 = ComposerOps.updateChangedFlags(this.changed | 1);
                StudioScreens.FeedbackDialog(this.owner, this.onClick, composer, updateChangedFlags2);
                return unit;
        }
    }
}
