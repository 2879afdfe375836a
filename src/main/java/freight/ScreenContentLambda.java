/*
 * Restartable composable body that draws the freight table screen for the held view model. Every
 * mode value calls drawAlraVioScreen with the same arguments.
 */
package freight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.FreightTableUi;

public final class ScreenContentLambda implements Function2 {
    public final int changedFlags;
    public final AlraVioViewModel viewModel;
    public final int mode;


    public ScreenContentLambda(AlraVioViewModel viewModel, int num, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.changedFlags = num;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (i) {
            default:
                // OR-ing 1 into the captured flags before updateChangedFlags makes the rerun
                // recompose the screen instead of skipping it.
                FreightTableUi.drawAlraVioScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 0:
                FreightTableUi.drawAlraVioScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
