/*
 * Suspend effect that asks a ChannelSettingsViewModel to load its rules when its state shows
 * neither a loaded config nor a load in progress.
 */
package ui.composable.lambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CheckLoadedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelSettingsViewModel $vm;

    public CheckLoadedEffect(ChannelSettingsViewModel $vm, Continuation $completion) {
        super(2, $completion);
        this.$vm = $vm;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The incoming value is dropped; the fresh instance shares the same view model, and invoke
        // runs it at once with Unit.
        return new CheckLoadedEffect(this.$vm, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CheckLoadedEffect) this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any state is read.
        ResultKt.throwOnFailure($result);
        final ChannelSettingsViewModel $vm = this.$vm;
        MutableStateFlow state = $vm.state;
        // Because isLoading is checked too, running the effect again while a load is underway does
        // not start a second loadRules.
        if (!((LogisticsNotificationsUiState) state.getValue()).getConfigCarregada()
                && !((LogisticsNotificationsUiState) state.getValue()).isLoading()) {
            $vm.loadRules();
        }
        return Unit.INSTANCE;
    }
}
