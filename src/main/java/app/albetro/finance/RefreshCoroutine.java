/*
 * Coroutine body that calls FinanceViewModel3.refresh each time it runs. It has no guard flag, so
 * every launch refreshes again.
 */
package app.albetro.finance;

import L5.C4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final FinanceViewModel3 viewModel;

    public RefreshCoroutine(FinanceViewModel3 financeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = financeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a new instance made by create. The scope argument is cast but not
        // stored.
        RefreshCoroutine coroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        // refresh is called directly and its return value is ignored. The body then finishes with
        // Unit.
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
