/*
 * Loads the product list of a ProductsViewModel while it is still empty, from a suspend lambda
 * whose body runs to the end without suspending. After rethrowing a failed result, it acts only if
 * there are no products and no load is running. In that case it calls reload() and may then hand a
 * LoadCatalogSourcesAction, with the view model scope, to B7.H_2.v.
 */
package app.albetro.ui6;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Carga inicial da lista de produtos quando ela ainda está vazia. */
public final class RefreshContinuation extends SuspendLambda implements Function2 {

    public final ProductsViewModel viewModel;

    public RefreshContinuation(final ProductsViewModel viewModel, final Continuation completion) {
        super(2, completion);
        this.viewModel=viewModel;
    }

    @Override public final Continuation create(final Object value, final Continuation completion) {
        return new RefreshContinuation(viewModel, completion);
    }

    @Override public final Object invoke(final Object scope, final Object completion) {
        return ((RefreshContinuation)create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProductsViewModel viewModel = this.viewModel;
        final E7.c0_2 stateFlow = viewModel.state;

        if(((ProductsUiState)stateFlow.getValue()).products.isEmpty() && !((ProductsUiState)stateFlow.getValue()).isLoading) {
            viewModel.reload();
            // loadingMore is read only after reload() returns, so the decision uses whatever value
            // reload() left behind; when it is true, reload() alone runs.
            if(!viewModel.loadingMore) {
                B7.H_2.v(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadCatalogSourcesAction(viewModel, null), 3);
            }
        }

        return Unit.INSTANCE;
    }
}
