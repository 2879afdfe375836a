/*
 * Coroutine body that asks a ProductsViewModel to load the catalog when its state shows no
 * products and no load in progress. create copies the captured view model into a fresh instance,
 * and invoke builds one through create and runs invokeSuspend with Unit. The body never suspends:
 * it makes its checks and returns Unit in one pass.
 */
package app.albetro.model;

import L5.C4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CatalogLoadOnStart extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductsViewModel $viewModel;

    public CatalogLoadOnStart(ProductsViewModel productsViewModel, Continuation $completion) {
        super(2, $completion);
        this.$viewModel = productsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation $completion) {
        return new CatalogLoadOnStart(this.$viewModel, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CatalogLoadOnStart) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c($result);
        ProductsViewModel visibleNow = this.$viewModel;
        G7.Z_2 uiState = visibleNow.uiState;
        // Example: an empty product list with isLoading false triggers reload(). A non-empty list,
        // or isLoading true, skips both steps.
        if (((ProductsUiState) uiState.getValue()).products.isEmpty() && !((ProductsUiState) uiState.getValue()).isLoading) {
            visibleNow.reload();
            // syncing is read only after reload() returns, so any value reload sets is already
            // seen here. When it is false, a LoadCatalogSourcesContinuation is handed to D7.G_2.w.
            if (!visibleNow.syncing) {
                D7.G_2.w(androidx.lifecycle.T_2.i(visibleNow), null, null, new LoadCatalogSourcesContinuation(visibleNow, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
