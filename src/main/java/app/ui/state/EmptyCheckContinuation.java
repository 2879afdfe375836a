/*
 * Coroutine body that reloads proposals on a ProposalsViewModel only when the proposals list is
 * empty and no load is running. Its invoke creates a fresh instance for the given continuation and
 * runs the body immediately with Unit.
 */
package app.ui.state;

import app.common.ResultChecks;

import app.flow.StateFlowCell;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EmptyCheckContinuation extends SuspendLambda implements Function2 {

    public final ProposalsViewModel owner;

    public EmptyCheckContinuation(ProposalsViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmptyCheckContinuation(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EmptyCheckContinuation coroutine = (EmptyCheckContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultChecks.throwOnFailure(result);
        ProposalsViewModel viewModel = this.owner;
        StateFlowCell uiState = viewModel.uiState;
        // Both conditions are needed: an empty list while isLoading is true means a load is
        // already under way, and a non-empty list needs no reload.
        if (((ProposalsUiState) uiState.getValue()).proposals.isEmpty() && !((ProposalsUiState) uiState.getValue()).isLoading) {
            viewModel.reloadProposals();
        }
        return Unit.INSTANCE;
    }
}
