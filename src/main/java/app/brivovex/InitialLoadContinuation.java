/*
 * A coroutine body that ReceivablesViewModel2.carregarSeAindaNao launches anew on each call. It
 * calls load on the view model only the first time, guarded by the view model's started flag
 * rather than by any state of its own.
 */
package app.brivovex;

import J5.W3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitialLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReceivablesViewModel2 viewModel;

    public InitialLoadContinuation(ReceivablesViewModel2 rcv, Continuation completion) {
        super(2, completion);
        this.viewModel = rcv;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitialLoadContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // invoke makes a fresh copy bound to the given continuation and runs its body directly. It
        // returns Unit regardless of what invokeSuspend returns.
        InitialLoadContinuation loader = (InitialLoadContinuation) create((CoroutineScope) value, (Continuation) value2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(value);

        // Carrega apenas na primeira vez
        ReceivablesViewModel2 vm = viewModel;
        // started is set before load. Later launches each create a new body, so the guard must
        // live on the view model; they find it true and do nothing.
        if (!vm.started) {
            vm.started = true;
            vm.load();
        }

        return Unit.INSTANCE;
    }
}
