/*
 * Bundles the one-shot actions of a products screen as no-argument callbacks bound to a
 * ProductsViewModel, with the kind chosen at construction picking the action. Most kinds delegate
 * to a view-model method such as reload, clearFilters, setSearch, setStockFilter, inactivateOnAir
 * or clearSelection. The rest write a modified copy of ProductsUiState through the state object
 * and, in some cases, launch a job in the view model's scope.
 */
package app.albetro.ui6;

import androidx.lifecycle.ViewModelKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewModelActions implements Function0 {
    public final int kind;
    public final ProductsViewModel owner;

    public ViewModelActions(ProductsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Several kinds share an action: 2, 15 and 16 reload; 3 and 13 clear filters; 17 and every
        // value above 17 clear the selection.
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 1 both write a copy of the current state; they differ only in
                    // the final constant passed to copy.
                    E7.c0_2 state = owner.state;
                    state.f(null,
                            ProductsUiState.copy((ProductsUiState) state.getValue(), null, null, null, null, false, null, null, null, null, 0, 0,
                            false, false, false, null, null, null, null, 0, null, false, null, false, null, null,
                            25165823));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    E7.c0_2 state = owner.state;
                    state.f(null,
                            ProductsUiState.copy((ProductsUiState) state.getValue(), null, null, null, null, false, null, null, null, null, 0, 0,
                            false, false, false, null, null, null, null, 0, null, false, null, false, null, null,
                            16777215));
                    return Unit.INSTANCE;
                }
            case 2:
                owner.reload();
                return Unit.INSTANCE;
            case 3:
                owner.clearFilters();
                return Unit.INSTANCE;
            case 4:
                // Kinds 4, 5 and 6 set the search to null, "active" and "inactive". Kinds 7 and 8
                // set the stock filter, and 9 and 11 call inactivateOnAir with true and false.
                owner.setSearch(null);
                return Unit.INSTANCE;
            case 5:
                owner.setSearch("active");
                return Unit.INSTANCE;
            case 6:
                owner.setSearch("inactive");
                return Unit.INSTANCE;
            case 7:
                owner.setStockFilter("in_stock");
                return Unit.INSTANCE;
            case 8:
                owner.setStockFilter("out_of_stock");
                return Unit.INSTANCE;
            case 9:
                owner.inactivateOnAir(true);
                return Unit.INSTANCE;
            case 10:
                {
                    ProductsViewModel vm = owner;
                    E7.c0_2 state = vm.state;
                    state.f(null,
                            ProductsUiState.copy((ProductsUiState) state.getValue(), null, null, null, null, !((ProductsUiState) state.getValue()).visibleOnSite, null, null,
                            null, null, 0, 0, false, false, false, null, null, null, null, 0, null, false, null, false,
                            null, null, 33554415));
                    vm.reload();
                    return Unit.INSTANCE;
                }
            case 11:
                owner.inactivateOnAir(false);
                return Unit.INSTANCE;
            case 12:
                {
                    ProductsViewModel vm = owner;
                    E7.c0_2 state = vm.state;
                    // toMutableList copies the selection, so the delete job gets a list that later
                    // selection changes do not reach.
                    List list = kotlin.collections.CollectionsKt.toMutableList((Iterable) ((ProductsUiState) state.getValue()).selectedIds);
                    // An empty selection, or bulkBusy already true, returns without writing state
                    // or launching the delete.
                    if (!list.isEmpty() && !((ProductsUiState) state.getValue()).bulkBusy) {
                        state.f(null,
                                ProductsUiState.copy((ProductsUiState) state.getValue(), null, null, null, null, false, null, null, null, null, 0, 0,
                                false, false, false, null, null, null, null, 0, null, false, null, true, null, null,
                                20971519));
                        // The job receives the copied list and the owner view model.
                        B7.H_2.v(ViewModelKt.getViewModelScope(vm), null, null, new DeleteProductsJob(vm, list, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                owner.clearFilters();
                return Unit.INSTANCE;
            case 14:
                {
                    ProductsViewModel vm = owner;
                    E7.c0_2 state = vm.state;
                    state.f(null,
                            ProductsUiState.copy((ProductsUiState) state.getValue(), null, null, null, null, false, null, null, null, null, 0, 0,
                            false, false, false, null, null, null, null, 0, null, false, null, false, null, null,
                            33521663));
                    // The state copy is written even when loadingMore is true; only the
                    // LoadCatalogSourcesAction launch is skipped.
                    if (!vm.loadingMore) {
                        B7.H_2.v(ViewModelKt.getViewModelScope(vm), null, null, new LoadCatalogSourcesAction(vm, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                owner.reload();
                return Unit.INSTANCE;
            case 16:
                owner.reload();
                return Unit.INSTANCE;
            case 17:
                owner.clearSelection();
                return Unit.INSTANCE;
            default:
                owner.clearSelection();
                return Unit.INSTANCE;
        }
    }
}
