/*
 * Coroutine body that triggers the view model's first item load with no query. invoke builds a
 * fresh instance through create and runs invokeSuspend at once, which sets the model's initialized
 * flag before calling loadItems(null), so later runs find the flag set and do nothing.
 */
package app.albetro.flow;

import L5.C4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Starts the first load of the view model, only once.
public final class InitialLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public InitialLoadCoroutine(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other object fails with
        // ClassCastException; the scope is not kept.
        InitialLoadCoroutine invoked = (InitialLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invoked.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(result);
        SearchViewModel searchViewModel = this.viewModel;
        if (!searchViewModel.initialized) {
            searchViewModel.initialized = true;
            searchViewModel.loadItems(null);
        }
        return Unit.INSTANCE;
    }
}
