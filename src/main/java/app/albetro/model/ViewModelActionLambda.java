/*
 * Dispatches one of many no-argument UI actions to a ProductsViewModel by kind. Some kinds only
 * rewrite its ProductsUiState through copy. Some delegate to view-model methods such as reload,
 * setSearch, setStock and performBulkAction. Two write state and then may pass a continuation to
 * D7.G_2.w on the view model's scope.
 */
package app.albetro.model;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionLambda implements Function0 {
    public final int kind;
    public final ProductsViewModel owner;

    public ViewModelActionLambda(ProductsViewModel productsViewModel, int i) {
        this.kind = i;
        this.owner = productsViewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 2, 15 and 16 all reload, and kinds 3 and 13 both clear the selection. Kind 17 and
        // any unlisted kind call retryLoad.
        switch (this.kind) {
            case 0:
                G7.Z_2 mutableStateFlow = this.owner.state;
                boolean z = false;
                // 25165823 is 0x17FFFFF: bits 0 to 22 and bit 24 set, bit 23 clear.
                mutableStateFlow.f(null, ProductsUiState.copy((ProductsUiState) mutableStateFlow.getValue(), null, null, null, null, z, null, null, null, null, 0, 0, z, z, false, null, null, null, null, 0, null, z, null, z, null, null, 25165823));
                return Unit.INSTANCE;
            case 1:
                G7.Z_2 mutableStateFlow2 = this.owner.state;
                // 16777215 is 0xFFFFFF: bits 0 to 23 set, bit 24 clear.
                mutableStateFlow2.f(null, ProductsUiState.copy((ProductsUiState) mutableStateFlow2.getValue(), null, null, null, null, false, null, null, null, null, 0, 0, false, false, false, null, null, null, null, 0, null, false, null, false, null, null, 16777215));
                return Unit.INSTANCE;
            case 2:
                this.owner.reload();
                return Unit.INSTANCE;
            case 3:
                this.owner.clearSelection();
                return Unit.INSTANCE;
            case 4:
                // Kinds 4, 5 and 6 pass null, "active" and "inactive" to setSearch. Kinds 7 and 8
                // pass "in_stock" and "out_of_stock" to setStock.
                this.owner.setSearch(null);
                return Unit.INSTANCE;
            case 5:
                this.owner.setSearch("active");
                return Unit.INSTANCE;
            case 6:
                this.owner.setSearch("inactive");
                return Unit.INSTANCE;
            case 7:
                this.owner.setStock("in_stock");
                return Unit.INSTANCE;
            case 8:
                this.owner.setStock("out_of_stock");
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 and 11 call performBulkAction with true and false respectively.
                this.owner.performBulkAction(true);
                return Unit.INSTANCE;
            case 10:
                ProductsViewModel productsViewModel = this.owner;
                G7.Z_2 mutableStateFlow3 = productsViewModel.state;
                // visibleOnSite is inverted from its current value. Mask 33554415 is 0x1FFFFEF,
                // every bit 0 to 24 except bit 4, which is the position of the fifth argument
                // carrying the inverted value. reload runs after the write, so it sees the toggled
                // state.
                mutableStateFlow3.f(null, ProductsUiState.copy((ProductsUiState) mutableStateFlow3.getValue(), null, null, null, null, !((ProductsUiState) mutableStateFlow3.getValue()).visibleOnSite, null, null, null, null, 0, 0, false, false, false, null, null, null, null, 0, null, false, null, false, null, null, 33554415));
                productsViewModel.reload();
                return Unit.INSTANCE;
            case 11:
                this.owner.performBulkAction(false);
                return Unit.INSTANCE;
            case 12:
                ProductsViewModel productsViewModel2 = this.owner;
                G7.Z_2 mutableStateFlow4 = productsViewModel2.state;
                // The selected ids go through g7.m.h0 to produce the List that is checked and then
                // handed to BulkActionContinuation.
                List list = g7.m.h0((Iterable) ((ProductsUiState) mutableStateFlow4.getValue()).selectedIds);
                // Nothing happens when the list is empty or while bulkBusy is true. Mask 20971519
                // is 0x13FFFFF with bits 22 and 23 clear, and bit 22 matches the true argument
                // written before the launch.
                if (!list.isEmpty() && !((ProductsUiState) mutableStateFlow4.getValue()).bulkBusy) {
                    mutableStateFlow4.f(null, ProductsUiState.copy((ProductsUiState) mutableStateFlow4.getValue(), null, null, null, null, false, null, null, null, null, 0, 0, false, false, false, null, null, null, null, 0, null, false, null, true, null, null, 20971519));
                    D7.G_2.w(ViewModelKt.getViewModelScope(productsViewModel2), null, null, new BulkActionContinuation(productsViewModel2, list, null), 3);
                }
                return Unit.INSTANCE;
            case 13:
                this.owner.clearSelection();
                return Unit.INSTANCE;
            case 14:
                ProductsViewModel productsViewModel3 = this.owner;
                G7.Z_2 mutableStateFlow5 = productsViewModel3.state;
                // Mask 33521663 is 0x1FF7FFF, every bit 0 to 24 except bit 15. This write happens
                // even when syncing is true, in which case no LoadCatalogSourcesContinuation is
                // started.
                mutableStateFlow5.f(null, ProductsUiState.copy((ProductsUiState) mutableStateFlow5.getValue(), null, null, null, null, false, null, null, null, null, 0, 0, false, false, false, null, null, null, null, 0, null, false, null, false, null, null, 33521663));
                if (!productsViewModel3.syncing) {
                    D7.G_2.w(ViewModelKt.getViewModelScope(productsViewModel3), null, null, new LoadCatalogSourcesContinuation(productsViewModel3, null), 3);
                }
                return Unit.INSTANCE;
            case 15:
                this.owner.reload();
                return Unit.INSTANCE;
            case 16:
                this.owner.reload();
                return Unit.INSTANCE;
            case 17:
                this.owner.retryLoad();
                return Unit.INSTANCE;
            default:
                this.owner.retryLoad();
                return Unit.INSTANCE;
        }
    }
}
