/*
 * Coroutine body that starts a coupon load for TaskFilterViewModel when no coupons are held and
 * none are loading. The load is a separate LoadCouponsJob handed to B7.H_2.v with the scope
 * androidx.lifecycle.S_2.i gives for the view model. This body itself never suspends and returns
 * Unit right after handing the job over.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitialLoadCoroutine extends SuspendLambda implements Function2 {
    public final TaskFilterViewModel viewModel;

    public InitialLoadCoroutine(TaskFilterViewModel taskFilterViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taskFilterViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Same pattern as create above: a fresh instance is run directly and invoke always returns
        // Unit.
        InitialLoadCoroutine initialLoadCoroutine = (InitialLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initialLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        J5.W3_2.b(obj);
        TaskFilterViewModel vm = this.viewModel;
        E7.c0_2 ms = vm.state;
        // Each check reads the current value separately; only a null coupon list with loading
        // false launches the job, so an empty list or a load in progress skips it.
        if (((CouponsUiState) ms.getValue()).coupons == null && !((CouponsUiState) ms.getValue()).loading) {
            B7.H_2.v( androidx.lifecycle.S_2.i(vm), null, null, new LoadCouponsJob( vm, null), 3);
        }
        return Unit.INSTANCE;
    }
}
