/*
 * Function2 that calls one of four price-family composables again with a captured
 * FamilyPriceUiState and ProductQueueViewModel, chosen by $r8$classId. 0 is FamilyPricePanel, 1 is
 * VariationPriceSection, 2 is ApplyPriceChangesPanel, and any other value is selectionPanel. Every
 * branch passes the stored $$changed with its lowest bit set through updateChangedFlags.
 */
package app.albetro.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceAcrossChannels implements Function2 {
    public final FamilyPriceUiState state;
    public final int $$changed;
    public final ProductQueueViewModel viewModel;
    public final int $r8$classId;

    public PriceAcrossChannels(FamilyPriceUiState familyPriceUiState, ProductQueueViewModel productQueueViewModel, int changed, int classId) {
        this.$r8$classId = classId;
        this.state = familyPriceUiState;
        this.viewModel = productQueueViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is cast to Integer, so a wrong type throws, but its value is ignored.
        switch (classId) {
            case 0:
                InventoryComposables.FamilyPricePanel(this.state, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                InventoryComposables.VariationPriceSection(this.state, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                InventoryComposables.ApplyPriceChangesPanel(this.state, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Negative or out-of-range ids also land here.
            default:
                InventoryComposables.selectionPanel(this.state, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
