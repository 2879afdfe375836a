package tracking.visitors;

import D7.CoroutineScope;

import G7.Z_2;

import app.albetro.support2.ResultKt;

import f7.Unit;

import l7.CoroutineSingletons;

import k7.Continuation;

import m7.SuspendLambda;

import t7.Function2;

/**
 * Refreshes only when no visitors are held and no load is running. Coming back to a screen that
 * already has a list keeps that list.
 */
public final class LoadVisitorsIfEmptySuspend extends SuspendLambda implements Function2 {
    public final VisitorsViewModel viewModel;


    public LoadVisitorsIfEmptySuspend(VisitorsViewModel visitorsViewModel, Continuation continuation) {
        this.viewModel = visitorsViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadVisitorsIfEmptySuspend(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs synchronously inside invoke and never suspends. The result is always Unit.
        LoadVisitorsIfEmptySuspend continuation = (LoadVisitorsIfEmptySuspend) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.c(result);
        VisitorsViewModel model = this.viewModel;
        Z_2 state = model.state;
        if (((InvitesState) state.getValue()).visitors.isEmpty() && !((InvitesState) state.getValue()).isLoading) {
            model.refresh();
        }
        return Unit.a;
    }
}
