/*
 * Starts the conversations-settings load for a SettingsViewModel as a one-step coroutine. invoke
 * builds a fresh copy through create and runs its invokeSuspend, which hands
 * LoadConversationsSettingsKt.loadConversationsSettings to B7.H_2.v and then finishes without
 * suspending.
 */
package app.albetro.ui9;

import androidx.lifecycle.ViewModelKt;

import app.pelverix.ui.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The only captured state, and create copies it into each new instance.
     */
    public final SettingsViewModel $viewModel;

    public SettingsLoadContinuation(SettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not used; only the view model carries over into the new instance.
        return new SettingsLoadContinuation(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        ((SettingsLoadContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to ResultUtils.throwOnFailure before anything else, so if that
        // call throws, the launch below never happens.
        ResultUtils.throwOnFailure(result);
        // Passes loadConversationsSettings for the same view model to B7.H_2.v together with the
        // view model's viewModelScope. This returns without waiting, so the load is tied to
        // that scope rather than to this coroutine.
        B7.H_2.v(ViewModelKt.getViewModelScope(this.$viewModel), null, null, (Function2<Object, Object, Object>) (s, c) -> LoadConversationsSettingsKt.loadConversationsSettings(this.$viewModel, (Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
