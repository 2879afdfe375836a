/*
 * Coroutine body that triggers the first load of the automations list on an
 * AutomationsListViewModel, but only when the list is empty and no load is running. Repeated
 * launches therefore do not start another load once data or a load already exists.
 */
package app.automations.runs;

import app.common.ResultChecks;

import app.flow.StateFlowCell;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InitialLoadContinuation extends SuspendLambda implements Function2 {

    public final AutomationsListViewModel owner;

    public InitialLoadContinuation(AutomationsListViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitialLoadContinuation(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance tied to the given continuation and runs its body
        // straight away with Unit. The body never suspends, so Unit is returned directly.
        InitialLoadContinuation coroutine = (InitialLoadContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultChecks.throwOnFailure(result);
        AutomationsListViewModel viewModel = this.owner;
        StateFlowCell state = viewModel.state;
        if (((AutomationsListUiState) state.getValue()).automations.isEmpty() && !((AutomationsListUiState) state.getValue()).isLoading) {
            viewModel.loadAutomations();
        }
        return Unit.INSTANCE;
    }
}
