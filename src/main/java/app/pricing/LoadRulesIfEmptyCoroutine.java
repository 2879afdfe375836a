/*
 * Coroutine body that triggers PricingRulesViewModel.loadRules only when the current UI state has
 * no rules and is not already loading. create makes a fresh instance bound to the same view model,
 * and invoke builds one and runs invokeSuspend at once with Unit.a; the body never suspends and
 * finishes in one step.
 */
package app.pricing;

import kotlinx.coroutines.CoroutineScope;

import G7.Z_2;

import L5.C4_2;

import f7.Unit;

import k7.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import m7.SuspendLambda;

import t7.Function2;

public final class LoadRulesIfEmptyCoroutine extends SuspendLambda implements Function2 {
    public final PricingRulesViewModel viewModel;

    public LoadRulesIfEmptyCoroutine(PricingRulesViewModel pricingRulesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pricingRulesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRulesIfEmptyCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRulesIfEmptyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        PricingRulesViewModel pricingRulesViewModel = this.viewModel;
        Z_2 mutableStateFlow = pricingRulesViewModel.uiState;
        // Both conditions matter: with rules empty and loading false a fetch starts, while with
        // loading true nothing happens, so running this body again during a fetch does not start a
        // second one; a non-empty list also skips the load.
        if (((PricingRulesUiState) mutableStateFlow.getValue()).rules.isEmpty() && !((PricingRulesUiState) mutableStateFlow.getValue()).loading) {
            pricingRulesViewModel.loadRules();
        }
        return Unit.a;
    }
}
