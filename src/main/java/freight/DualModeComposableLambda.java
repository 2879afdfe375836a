/*
 * Restartable composable body that draws an image vector with a text label. Mode 0 uses
 * FreightTableUi.drawIconTitle and any other mode uses GateScreens.CaptionedImage, both with the
 * captured vector and label.
 */
package freight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.FreightTableUi;
import app.albetro.ui4.GateScreens;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DualModeComposableLambda implements Function2 {
    public final String label;
    public final int changedFlags;
    public final int mode;
    public final ImageVector imageVector;

    public DualModeComposableLambda(ImageVector imageVector, String str, int changedFlags, int mode) {
        this.mode = mode;
        this.imageVector = imageVector;
        this.label = str;
        this.changedFlags = changedFlags;

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                // OR-ing 1 into the captured flags before updateChangedFlags makes the rerun
                // recompose with the captured arguments instead of skipping.
                FreightTableUi.drawIconTitle(this.imageVector, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Any mode other than 0, not just 1, takes this branch.
                GateScreens.CaptionedImage(this.imageVector, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
