/*
 * A callback that re-runs one of four AjusteOk price functions with a captured
 * PrecoDeFamiliaUiState and NovoProdutoViewModel: classId 0 priceSection, 1 priceDetails, 2
 * priceCard, and any other value priceSheet. Each call gets the composer passed in and the stored
 * flags with bit 0 set, run through Compose's updateChangedFlags.
 */
package app.albetro.model;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateActionInvoker implements Function2 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ NovoProdutoViewModel $viewModel;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ PrecoDeFamiliaUiState $state;

    /**
     * Flags precede classId in the parameters, so new StateActionInvoker(s, vm, 0, 2) draws
     * priceCard with flags 0.
     */
    public StateActionInvoker(PrecoDeFamiliaUiState precoDeFamiliaUiState, NovoProdutoViewModel novoProdutoViewModel, int i, int i2) {
        this.classId = i2;
        this.$state = precoDeFamiliaUiState;
        this.$viewModel = novoProdutoViewModel;
        this.$$changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        // The second argument must be a non-null Integer even though its value is ignored; the
        // check happens before any branch runs.
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AjusteOk.priceSection(this.$state, this.$viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AjusteOk.priceDetails(this.$state, this.$viewModel, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AjusteOk.priceCard(this.$state, this.$viewModel, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AjusteOk.priceSheet(this.$state, this.$viewModel, composer, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
