/*
 * Reloads a ProductDetailViewModel from a two-argument suspend lambda. invoke builds a fresh copy
 * through create, sharing the same view model, and runs its invokeSuspend with Unit. That body
 * calls reloadProduct exactly once and returns without ever suspending.
 */
package app.albetro.ui6;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Recarrega o produto no ViewModel do detalhe. */
public final class CatalogLoadContinuation extends SuspendLambda implements Function2 {

    public final ProductDetailViewModel viewModel;

    public CatalogLoadContinuation(final ProductDetailViewModel viewModel, final Continuation completion) {
        super(2, completion);
        this.viewModel=viewModel;
    }

    @Override public final Continuation create(final Object value, final Continuation completion) {
        return new CatalogLoadContinuation(viewModel, completion);
    }

    @Override public final Object invoke(final Object scope, final Object completion) {
        return ((CatalogLoadContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override final public Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception held by a failed Result, so reloadProduct is
        // skipped when the resumed value is a failure.
        ResultKt.throwOnFailure(result);
        this.viewModel.reloadProduct();
        return Unit.INSTANCE;
    }
}
