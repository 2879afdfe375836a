/*
 * Zero-argument action bound to a ProductQueueViewModel whose uiState holds a FamilyPriceUiState.
 * Branches 0 to 2 do nothing while hasProgress() is true. Otherwise they read the current state,
 * build a changed copy with FamilyPriceUiState.copy$default and write it back through uiState.
 */
package app.albetro.ui6;

import app.albetro.chat.ServiceProvider;
import app.albetro.feature.products.BoomProduct;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

/**
 * Price-family actions chosen by $r8$classId. 0 launches processing of the built price changes, 1
 * stores the ids of all variations, 2 replaces that field with kotlin.collections.EmptySet.INSTANCE, and any other value
 * refreshes.
 */
public final class ProductSelectionAction implements Function0 {
    public final ProductQueueViewModel viewModel;
    public final int $r8$classId;

    public ProductSelectionAction(ProductQueueViewModel productQueueViewModel, int classId) {
        this.$r8$classId = classId;
        this.viewModel = productQueueViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Built on every call to branch 0 and handed to ProcessAllCoroutine when work is
                // launched.
                ServiceProvider serviceProvider = new ServiceProvider(8);
                ProductQueueViewModel productQueueViewModel = this.viewModel;
                E7.c0_2 mutableStateFlow = productQueueViewModel.uiState;
                // Reads the change list once and reuses it for the check, the progress size and
                // the coroutine.
                List buildPriceChanges = ((FamilyPriceUiState) mutableStateFlow.getValue()).buildPriceChanges();
                // An empty change list or an existing progress leaves the state untouched and
                // launches nothing.
                if (!buildPriceChanges.isEmpty() && !((FamilyPriceUiState) mutableStateFlow.getValue()).hasProgress()) {
                    // Mask 639 has bits 0 to 6 and bit 9 set, so only the eighth and ninth fields
                    // are replaced: the eighth with an ImportBatchResult sized to the change count
                    // (3 changes give ImportBatchResult(3)) and the ninth with null.
                    mutableStateFlow.f(null, FamilyPriceUiState.copy$default((FamilyPriceUiState) mutableStateFlow.getValue(), null, null, false, null, null, null, null, new ImportBatchResult(buildPriceChanges.size()), null, null, 639));
                    // Runs only after progress has been written, so a second call during
                    // processing sees hasProgress() and stops.
                    B7.H_2.v(ViewModelKt.getViewModelScope(productQueueViewModel), null, null, new ProcessAllCoroutine(buildPriceChanges, productQueueViewModel, serviceProvider, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                E7.c0_2 mutableStateFlow2 = this.viewModel.uiState;
                if (!((FamilyPriceUiState) mutableStateFlow2.getValue()).hasProgress()) {
                    FamilyPriceUiState currentState = (FamilyPriceUiState) mutableStateFlow2.getValue();
                    Iterable variations = ((FamilyPriceUiState) mutableStateFlow2.getValue()).variations;
                    // Pre-sizes the list from the collection size, falling back to 10 when the
                    // size is not known.
                    ArrayList productIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(variations, 10));
                    for (BoomProduct product : (Iterable<BoomProduct>) variations) {
                        productIds.add(Integer.valueOf(product.getId()));
                    }
                    // toSet drops duplicate ids. Mask 765 leaves bits 1 and 8 clear, so the second
                    // field gets the id set and the ninth is set to null, while every other field
                    // keeps its value.
                    mutableStateFlow2.f(null, FamilyPriceUiState.copy$default(currentState, null, kotlin.collections.CollectionsKt.toSet(productIds), false, null, null, null, null, null, null, null, 765));
                }
                return Unit.INSTANCE;
            case 2:
                E7.c0_2 mutableStateFlow3 = this.viewModel.uiState;
                if (!((FamilyPriceUiState) mutableStateFlow3.getValue()).hasProgress()) {
                    // Uses the same mask 765 as branch 1, so it also sets the ninth field to null.
                    mutableStateFlow3.f(null, FamilyPriceUiState.copy$default((FamilyPriceUiState) mutableStateFlow3.getValue(), null, kotlin.collections.EmptySet.INSTANCE, false, null, null, null, null, null, null, null, 765));
                }
                return Unit.INSTANCE;
            default:
                // Any id other than 0, 1 or 2 lands here and refreshes without the hasProgress
                // check.
                this.viewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}
