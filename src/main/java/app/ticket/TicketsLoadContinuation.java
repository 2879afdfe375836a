/*
 * A suspend block that starts the support ticket load once per view model. create binds a fresh
 * copy to a new continuation, and invoke builds that copy and runs it at once. The body finishes
 * without suspending.
 */
package app.ticket;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import d7.Unit;

import i7.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.SuspendLambda;

import r7.Function2;

public final class TicketsLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SupportViewModel viewModel;

    public TicketsLoadContinuation(SupportViewModel supportViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = supportViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TicketsLoadContinuation(this.viewModel, continuation);
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TicketsLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure, before the guard is reached.
        ResultKt.throwOnFailure(obj);
        SupportViewModel supportViewModel = this.viewModel;
        // Load the tickets only the first time
        if (!supportViewModel.loadStarted) {
            // The flag is set before loadTickets launches its coroutine, so a run that happens
            // during that load still skips it.
            supportViewModel.loadStarted = true;
            supportViewModel.loadTickets();
        }
        return Unit.INSTANCE;
    }
}
