/*
 * Coroutine body that runs FinanceViewModel4.refresh at most once per view model, using the view
 * model's loaded flag as the guard. It completes in a single step without suspending.
 */
package app.albetro.finance;

import L5.C4_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitialLoadContinuation extends SuspendLambda implements Function2 {
    public final FinanceViewModel4 viewModel;

    public InitialLoadContinuation(FinanceViewModel4 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitialLoadContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh instance through create, runs it with Unit and returns Unit, so
        // the result never signals suspension.
        InitialLoadContinuation lambda = (InitialLoadContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(result);
        FinanceViewModel4 financeViewModel = this.viewModel;
        // Loads only on the first run.
        if (!financeViewModel.loaded) {
            // The flag is set before refresh runs, so even if refresh throws, later runs skip it.
            financeViewModel.loaded = true;
            financeViewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
