/*
 * Four no-argument actions on one NovoProdutoViewModel, chosen by classId: start applying the
 * computed price adjustments, fill one set in the state with every variation's id, clear that set,
 * or reload variants. The first three read the current PrecoDeFamiliaUiState from stateFlow and do
 * nothing while temProgresso() is true; each write replaces the whole state with a copy.
 */
package app.albetro.model;

import app.albetro.feature.products.BoomProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModelKt;
import app.delivery.LazyProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductListActions implements Function0 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ NovoProdutoViewModel $viewModel;

    public /* synthetic */ ProductListActions(NovoProdutoViewModel novoProdutoViewModel, int i) {
        this.classId = i;
        this.$viewModel = novoProdutoViewModel;
    }

    public final Object invoke() {
        NovoProdutoViewModel novoProdutoViewModel = this.$viewModel;
        switch (this.classId) {
            case 0:
                // Built with 14 and handed to the PriceUpdateJob below.
                LazyProvider lazyProvider = new LazyProvider(14);
                List calcularAjustes = ((PrecoDeFamiliaUiState) novoProdutoViewModel.stateFlow.getValue()).calcularAjustes();
                // No adjustments, or work already in progress, leaves the state untouched; each
                // check reads stateFlow afresh.
                if (!calcularAjustes.isEmpty() && !((PrecoDeFamiliaUiState) novoProdutoViewModel.stateFlow.getValue()).temProgresso()) {
                    G7.Z_2 mutableStateFlow = novoProdutoViewModel.stateFlow;
                    // The state gets an AjusteResultado sized to the adjustment count (3
                    // adjustments give AjusteResultado(3)) before the PriceUpdateJob is handed to
                    // D7.G_2.w on the view model's viewModelScope.
                    mutableStateFlow.f(null, PrecoDeFamiliaUiState.copy$default((PrecoDeFamiliaUiState) mutableStateFlow.getValue(), null, null, false, null, null, null, null, new AjusteResultado(calcularAjustes.size()), null, null, 639));
                    D7.G_2.w(ViewModelKt.getViewModelScope(novoProdutoViewModel), null, null, new PriceUpdateJob(calcularAjustes, novoProdutoViewModel, lazyProvider, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                G7.Z_2 mutableStateFlow2 = novoProdutoViewModel.stateFlow;
                if (!((PrecoDeFamiliaUiState) mutableStateFlow2.getValue()).temProgresso()) {
                    Iterable iterable = ((PrecoDeFamiliaUiState) mutableStateFlow2.getValue()).variacoes;
                    // Presized to the variation count, or 10 when variacoes is not a Collection.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(Long.valueOf(((BoomProduct) it.next()).getId()));
                    }
                    // Variations with ids 5 and 9 give the list [5, 9], which goes through g7.m.l0
                    // into the second copy slot.
                    mutableStateFlow2.f(null, PrecoDeFamiliaUiState.copy$default((PrecoDeFamiliaUiState) mutableStateFlow2.getValue(), null, g7.m.l0(arrayList), false, null, null, null, null, null, null, null, 765));
                }
                return Unit.INSTANCE;
            case 2:
                G7.Z_2 mutableStateFlow3 = novoProdutoViewModel.stateFlow;
                if (!((PrecoDeFamiliaUiState) mutableStateFlow3.getValue()).temProgresso()) {
                    // Writes EmptySet into the same slot case 1 fills.
                    mutableStateFlow3.f(null, PrecoDeFamiliaUiState.copy$default((PrecoDeFamiliaUiState) mutableStateFlow3.getValue(), null, kotlin.collections.EmptySet.INSTANCE, false, null, null, null, null, null, null, null, 765));
                }
                return Unit.INSTANCE;
            default:
                novoProdutoViewModel.loadVariants();
                return Unit.INSTANCE;
        }
    }
}
