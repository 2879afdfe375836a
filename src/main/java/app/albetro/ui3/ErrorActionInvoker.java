/*
 * Maps an index to one PurchasedItemsViewModel action when invoked: indexes 0 and 1 both call
 * clearError, and any other index passes a new LoadProductKnowledge with the view model's scope to
 * B7.H_2.v.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorActionInvoker implements Function0 {
    public final int index;
    public final PurchasedItemsViewModel viewModel;

    public ErrorActionInvoker(PurchasedItemsViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                viewModel.clearError();
                return Unit.INSTANCE;
            case 1:
                viewModel.clearError();
                return Unit.INSTANCE;
            default:
                PurchasedItemsViewModel viewModel = this.viewModel;
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                // No state is checked first, so each invoke hands over another
                // LoadProductKnowledge.
                B7.H_2.v(scope, null, null, new LoadProductKnowledge(viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
