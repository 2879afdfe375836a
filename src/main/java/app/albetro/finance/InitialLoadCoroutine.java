/*
 * Coroutine body that calls StatementViewModel.load at most once per view model. The view model's
 * loaded flag is the guard shared across runs.
 */
package app.albetro.finance;

import L5.C4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitialLoadCoroutine extends SuspendLambda implements Function2 {
    public final StatementViewModel viewModel;

    public InitialLoadCoroutine(StatementViewModel statementViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = statementViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a fresh instance made by create, passing Unit as the resumed value.
        InitialLoadCoroutine coroutine = (InitialLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        StatementViewModel statementViewModel = this.viewModel;
        // loaded is set before load is called, so a second run finds it true and does nothing.
        // load itself does not read loaded, so this check is what limits this path to one call.
        if (!statementViewModel.loaded) {
            statementViewModel.loaded = true;
            statementViewModel.load();
        }
        return Unit.INSTANCE;
    }
}
