/*
 * Draws one tab of the studio screen from a shared StudioUiState and StudioViewModel. Kind 0
 * selects PromptsTab, kind 1 CampaignsTab, and any other kind ProductCampaignsTab. invoke is
 * shaped as a (Composer, Int) function; it ignores the Int and passes the captured mask, with bit
 * 0 set, through updateChangedFlags.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.StudioScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairContentDispatcher implements Function2 {
    public final int kind;
    /**
     * The state captured at construction; every invoke draws this same state, so a newer state
     * needs a new instance.
     */
    public final StudioUiState uiState;
    public final StudioViewModel viewModel;
    public final int changed;

    public PairContentDispatcher(StudioUiState studioUiState, StudioViewModel studioViewModel, int changed, int kind) {
        this.kind = kind;
        this.uiState = studioUiState;
        this.viewModel = studioViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StudioScreens.PromptsTab(this.uiState, this.viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StudioScreens.CampaignsTab(this.uiState, this.viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kind 2 and any unexpected value land here.
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StudioScreens.ProductCampaignsTab(this.uiState, this.viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
