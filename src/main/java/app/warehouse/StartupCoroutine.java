/*
 * Coroutine body that calls ZenbetixViewModel.load at most once per view model. create and invoke
 * build a fresh instance bound to the same view model and run it at once; the body never suspends
 * and returns Unit.a.
 */
package app.warehouse;

import kotlinx.coroutines.CoroutineScope;

import L5.C4_2;

import f7.Unit;

import k7.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import m7.SuspendLambda;

import t7.Function2;

/** Loads the view model's data the first time it runs. */
public final class StartupCoroutine extends SuspendLambda implements Function2 {
    public final ZenbetixViewModel viewModel;

    public StartupCoroutine(ZenbetixViewModel zenbetixViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zenbetixViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        ZenbetixViewModel zenbetixViewModel = this.viewModel;
        // The guard is stored on the view model, not on this object, so every instance made by
        // create shares it and only the first run reaches load.
        if (!zenbetixViewModel.started) {
            zenbetixViewModel.started = true;
            zenbetixViewModel.load();
        }
        return Unit.a;
    }
}
