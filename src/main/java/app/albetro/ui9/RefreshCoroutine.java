/*
 * Coroutine body that asks a SettingsViewModel2 to reload its settings. It makes one call to
 * loadSettings, does not suspend and returns Unit.
 */
package app.albetro.ui9;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel2 viewModel;

    public RefreshCoroutine(SettingsViewModel2 settingsViewModel2, Continuation completion) {
        super(2, completion);
        this.viewModel = settingsViewModel2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Runs with no state check, so each time this coroutine starts it triggers a reload.
        // SettingsScreenContent passes it to C0.d_2.g with Unit as the key.
        this.viewModel.loadSettings();
        return Unit.INSTANCE;
    }
}
