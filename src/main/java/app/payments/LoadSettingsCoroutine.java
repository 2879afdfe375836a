/*
 * Suspend lambda run for PaymentsViewModel. It hands LoadProvidersJob to H_2.v on every run, and
 * also hands over LoadPaymentsSettingsJob, but only while the UI state still holds the default
 * settings and is loading. create copies the view model into a new instance for each continuation,
 * and invoke goes through create before invokeSuspend.
 */
package app.payments;

import B7.H_2;

import app.pelverix.ui.ResultUtils;

import androidx.lifecycle.S_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentsViewModel viewModel;

    public LoadSettingsCoroutine(PaymentsViewModel paymentsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadSettingsCoroutine(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Passes Unit as the initial result. The body never suspends and returns Unit directly.
        return ((LoadSettingsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        PaymentsViewModel paymentsViewModel = this.viewModel;
        // The test compares by reference, so settings that are equal to the defaults but held in
        // another object count as already loaded, and only providers are requested.
        kotlinx.coroutines.flow.StateFlow<PaymentsUiState> state = paymentsViewModel.getUiState();
        // Settings are fetched too only while the defaults are still shown and loading
        if (state.getValue().getSettings() != PaymentsDefaults.defaultSettings || !state.getValue().isLoading()) {
            H_2.v(S_2.i(paymentsViewModel), null, null, new LoadProvidersJob(paymentsViewModel, null), 3);
        } else {
            H_2.v(S_2.i(paymentsViewModel), null, null, new LoadProvidersJob(paymentsViewModel, null), 3);
            H_2.v(S_2.i(paymentsViewModel), null, null, new LoadPaymentsSettingsJob(paymentsViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
