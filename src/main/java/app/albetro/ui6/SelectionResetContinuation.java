/*
 * Calls ProductsViewModel.loadNextPage(false) when the boolean held in a C0.c1_2 is true, from a
 * suspend lambda that never suspends itself. create copies both references into a fresh instance,
 * and invoke runs that copy with Unit. invokeSuspend rethrows a failed result before reading the
 * value.
 */
package app.albetro.ui6;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Chama loadNextPage(false) quando o estado observado é verdadeiro. */
public final class SelectionResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductsViewModel viewModel;
    public final C0.c1_2 selectionFlow;

    public SelectionResetContinuation(final ProductsViewModel viewModel, final C0.c1_2 selectionFlow, final Continuation completion) {
        super(2, completion);
        this.viewModel=viewModel;
        this.selectionFlow=selectionFlow;
    }

    @Override public final Continuation create(final Object value, final Continuation completion) {
        return new SelectionResetContinuation(viewModel, selectionFlow, completion);
    }

    @Override public final Object invoke(final Object scope, final Object completion) {
        return ((SelectionResetContinuation)create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The value is read once, when the body runs. It must be a Boolean: null throws
        // NullPointerException on unboxing and any other type throws ClassCastException. False
        // leaves the view model untouched.
        if(((Boolean) this.selectionFlow.getValue()).booleanValue()) {
            this.viewModel.loadNextPage(false);
        }
        return Unit.INSTANCE;
    }
}
