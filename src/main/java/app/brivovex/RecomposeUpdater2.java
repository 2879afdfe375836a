/*
 * Replays one Pix screen section with a saved EnviarPixUiState and the PixViewModel that serves as
 * its callbacks. Index 0 draws the supplier picker, and index 1 or any other index draws the Pix
 * order form.
 */
package app.brivovex;

import app.base.Unit;
import app.functions.Function2;
import runtime.Composer;
import runtime.ComposerOps;
import app.ui4.PontoPixScreens;

public final class RecomposeUpdater2 implements Function2 {

    public final int changed;
    public final PixViewModel callbacks;
    public final int index;
    public final EnviarPixUiState state;

    public RecomposeUpdater2(EnviarPixUiState enviarPixUiState, PixViewModel pixViewModel, int i, int i2) {
        this.index = i2;
        this.state = enviarPixUiState;
        this.callbacks = pixViewModel;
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
                // Each branch passes the saved flags with their lowest bit set through
                // updateChangedFlags. The second argument is unboxed and then ignored, so repeated
                // replays start from the same saved value.
                int updateChangedFlags = ComposerOps.updateChangedFlags(this.changed | 1);
                PontoPixScreens.renderSupplierPicker(this.state, this.callbacks, composer, updateChangedFlags);
                return unit;
            case 1:
                int updateChangedFlags2 = ComposerOps.updateChangedFlags(this.changed | 1);
                PontoPixScreens.renderPixOrderForm(this.state, this.callbacks, composer, updateChangedFlags2);
                return unit;
            default:
                int updateChangedFlags3 = ComposerOps.updateChangedFlags(this.changed | 1);
                PontoPixScreens.renderPixOrderForm(this.state, this.callbacks, composer, updateChangedFlags3);
                return unit;
        }
    }
}
