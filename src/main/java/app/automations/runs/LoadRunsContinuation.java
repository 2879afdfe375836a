/*
 * Coroutine body that asks an AutomationsViewModel to fetch runs for one Automation. Its invoke
 * creates a fresh instance for the given continuation and runs the body at once with Unit, and the
 * body never suspends.
 */
package app.automations.runs;

import app.albetro.feature.automations.Automation;

import app.common.ResultChecks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadRunsContinuation extends SuspendLambda implements Function2 {

    public final AutomationsViewModel owner;
    public final Automation automation;

    public LoadRunsContinuation(AutomationsViewModel owner, Automation automation, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.automation = automation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadRunsContinuation(owner, automation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadRunsContinuation coroutine = (LoadRunsContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Checks the resume value through ResultChecks.throwOnFailure before reading the
        // automation id and delegating to fetchRuns, which launches its own coroutine and returns
        // immediately.
        ResultChecks.throwOnFailure(result);
        int id = this.automation.getId();
        this.owner.fetchRuns(id);
        return Unit.INSTANCE;
    }
}
