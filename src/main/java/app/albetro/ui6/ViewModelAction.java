/*
 * Zero-argument action that runs one ProductDetailViewModel operation chosen by index. Several
 * indices share a call: 1, 4 and 5 call triggerSync, 2 and 3 call syncCatalog, and 6 and 7 call
 * reloadProduct. Index 0 passes a new LoadChannelsLambda with the view model's scope to B7.H_2.v.
 * Every index not matched, negatives included, goes to the poller branch.
 */
package app.albetro.ui6;

import androidx.lifecycle.ViewModelKt;
import generation.GenerationStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelAction implements Function0 {
    public final ProductDetailViewModel viewModel;
    public final int index;

    public ViewModelAction(ProductDetailViewModel productDetailViewModel, int index) {
        this.index = index;
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                ProductDetailViewModel productDetailViewModel = viewModel;
                // viewModelScope is cancelled when the view model is cleared.
                CoroutineScope scope = ViewModelKt.getViewModelScope(productDetailViewModel);
                LoadChannelsLambda loadChannelsLambda = new LoadChannelsLambda(productDetailViewModel, null);
                B7.H_2.v(scope, null, null, loadChannelsLambda, 3);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.triggerSync();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.syncCatalog();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.syncCatalog();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.triggerSync();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.triggerSync();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.reloadProduct();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.reloadProduct();
                return Unit.INSTANCE;
            case 8:
                // Index 8 is the only one that clears the error.
                this.viewModel.clearError();
                return Unit.INSTANCE;
            default:
                // The poller is the view model's shared ProductStateHolder, so this check sees
                // requests started from anywhere that uses it.
                ProductStateHolder productStateHolder = this.viewModel.poller;
                // só inicia um novo pedido quando não há sessão nem pedidos pendentes
                if (((GenerationStream) productStateHolder.session) == null && productStateHolder.pendingRequests <= 0) {
                    // The pendingRequests <= 0 test also accepts negative counts, so
                    // pendingRequests = -1 with no session still queues a PollRequest.
                    productStateHolder.updateState(new PollRequest());
                }
                return Unit.INSTANCE;
        }
    }
}
