/*
 * Coroutine body that calls FinanceViewModel3.refreshQueue the first time it runs for a given view
 * model. The view model's viu flag is set here before the call, which turns later runs into
 * no-ops.
 */
package app.albetro.finance;

import L5.C4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessCoroutine extends SuspendLambda implements Function2 {
    public final FinanceViewModel3 viewModel;

    public ProcessCoroutine(FinanceViewModel3 financeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = financeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs on a fresh copy from create, with Unit as the resumed value.
        ProcessCoroutine coroutine = (ProcessCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        FinanceViewModel3 financeViewModel = this.viewModel;
        // Unlike RefreshCoroutine, which refreshes on every run, this body flips viu first, so
        // this path reaches refreshQueue once per view model.
        if (!financeViewModel.viu) {
            financeViewModel.viu = true;
            financeViewModel.refreshQueue();
        }
        return Unit.INSTANCE;
    }
}
