/*
 * Reruns an attribution tab composable with a captured AttributionUiState and
 * AttributionViewModel. $r8$classId 0 calls renderConfigTab, and any other value calls
 * renderQualityTab.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderBlockLambda implements Function2 {
    public final int $r8$classId;
    public final AttributionViewModel arg$1;
    public final int arg$3;
    public final AttributionUiState arg$4;

    /**
     * The last argument selects the branch and the one before it is the flags word. The state is
     * stored in arg$4 but passed first.
     */
    public RenderBlockLambda(AttributionUiState attributionUiState, AttributionViewModel attributionViewModel, int i, int i10) {
        this.$r8$classId = i10;
        this.arg$4 = attributionUiState;
        this.arg$1 = attributionViewModel;
        this.arg$3 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on the captured flags, for example 0 becomes 1, before
                // updateChangedFlags.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.arg$3 | 1);
                AttributionScreens.renderConfigTab(this.arg$4, this.arg$1, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.arg$3 | 1);
                AttributionScreens.renderQualityTab(this.arg$4, this.arg$1, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
