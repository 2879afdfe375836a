/*
 * A coroutine body that asks a TeamRolesViewModel to load members only when its current state
 * shows no members and no load in progress. invoke builds a fresh instance through create and runs
 * invokeSuspend at once. That body has no suspension point, so the check finishes in one step and
 * Unit is returned.
 */
package team.members.ui;

import app.pelverix.ui.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyTeamsCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TeamRolesViewModel owner;

    public EmptyTeamsCheck(TeamRolesViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    public final Continuation create(Object value, Continuation completion) {
        TeamRolesViewModel viewModel = owner;
        return new EmptyTeamsCheck(viewModel, completion);
    }

    public final Object invoke(Object obj, Object obj2) {
        EmptyTeamsCheck check = (EmptyTeamsCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        TeamRolesViewModel viewModel = owner;
        kotlinx.coroutines.flow.StateFlow<TeamUiState> state = viewModel.getUiState();
        // Empty members with loading true makes no call, so a second load is not started. Empty
        // members with loading false calls loadMembers. Any members already present also skip the
        // call.
        if (state.getValue().getMembers().isEmpty() && !state.getValue().isLoading()) {
            viewModel.loadMembers();
        }
        return Unit.INSTANCE;
    }
}
