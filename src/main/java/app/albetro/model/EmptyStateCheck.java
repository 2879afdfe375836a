/*
 * Coroutine body that asks a NovoProdutoViewModel to load variants only when its
 * PrecoDeFamiliaUiState has no items and is not loading.
 */
package app.albetro.model;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EmptyStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NovoProdutoViewModel viewModel;

    public EmptyStateCheck(NovoProdutoViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * create builds a new instance for each start, reusing the captured view model.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyStateCheck(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyStateCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed value is a failure result. Otherwise the body
        // runs to the end without suspending.
        ResultKt.throwOnFailure(obj);
        NovoProdutoViewModel novoProdutoViewModel = this.viewModel;
        G7.Z_2 mutableStateFlow = novoProdutoViewModel.stateFlow;
        // Each condition reads the current value separately. A true loading flag blocks the call
        // even when the item list is empty.
        if (((PrecoDeFamiliaUiState) mutableStateFlow.getValue()).items.isEmpty() && !((PrecoDeFamiliaUiState) mutableStateFlow.getValue()).loading) {
            novoProdutoViewModel.loadVariants();
        }
        return Unit.INSTANCE;
    }
}
