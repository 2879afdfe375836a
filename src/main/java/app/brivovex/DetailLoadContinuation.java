/*
 * A coroutine body that asks its ReceivableDetailViewModel to reload only on its first run, using
 * the view model's loading flag as a one-time guard. create copies the body with a new
 * continuation, and invoke builds such a copy and runs it.
 */
package app.brivovex;

import J5.W3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DetailLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReceivableDetailViewModel viewModel;

    public DetailLoadContinuation(ReceivableDetailViewModel rd, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rd;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DetailLoadContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DetailLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to W3_2.b first. The body never suspends, so the
        // COROUTINE_SUSPENDED value read above is never returned.
        W3_2.b(obj);
        // Carrega apenas na primeira vez
        ReceivableDetailViewModel vm = this.viewModel;
        // loading is set before reload, so a later run of this body, or carregarSeAindaNao, finds
        // it true and skips the reload.
        if (!vm.loading) {
            vm.loading = true;
            vm.reload();
        }
        return Unit.INSTANCE;
    }
}
