/*
 * Coroutine body that starts the settings load for a SettingsViewModel2 only when nothing has been
 * fetched yet. It checks the view model's state once. Then it either launches an
 * AnchorListCoroutine in the view model's scope or does nothing, and it returns Unit without
 * suspending.
 */
package app.albetro.ui9;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class InitSettingsCoroutine extends SuspendLambda implements Function2 {
    public final SettingsViewModel2 viewModel;

    public InitSettingsCoroutine(SettingsViewModel2 settingsViewModel2, Continuation completion) {
        super(2, completion);
        this.viewModel = settingsViewModel2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitSettingsCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InitSettingsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SettingsViewModel2 settingsViewModel2 = this.viewModel;
        // Both orgSettings and currentUser must be null. If either one is already set, no new load
        // is launched, so running this again after a partial or full load does nothing.
        if (((SettingsUiState) settingsViewModel2.uiState.getValue()).orgSettings == null && ((SettingsUiState) settingsViewModel2.uiState.getValue()).currentUser == null) {
            // The launch is fire-and-forget: this body returns at once. The launched job's
            // lifetime is tied to the view model's scope, not to this coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnchorListCoroutine(settingsViewModel2, null));
        }
        return Unit.INSTANCE;
    }
}
