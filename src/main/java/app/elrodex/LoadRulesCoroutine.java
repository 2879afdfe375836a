/*
 * Wraps a one-time rule load as a Kotlin suspend lambda taking a scope and a continuation: invoke
 * builds a fresh instance through create and runs its body at once with Unit, and the body calls
 * loadRules on the view model unless its loaded flag is already set.
 */
package app.elrodex;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadRulesCoroutine extends SuspendLambda implements Function2 {
    public final RecordingRuleViewModel viewModel;

    public LoadRulesCoroutine(RecordingRuleViewModel recordingRuleViewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.viewModel = recordingRuleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRulesCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadRulesCoroutine loadRulesCoroutine = (LoadRulesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadRulesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        L5.C4_2.c(obj);
        RecordingRuleViewModel recordingRuleViewModel = this.viewModel;
        // Loads the rules only the first time this runs.
        if (!recordingRuleViewModel.loaded) {
            // The flag sits on the view model, so every instance made by create for it shares it;
            // it is set before loadRules is called.
            recordingRuleViewModel.loaded = true;
            recordingRuleViewModel.loadRules();
        }
        return Unit.INSTANCE;
    }
}
