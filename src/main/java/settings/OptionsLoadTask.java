/*
 * Coroutine body that starts the settings bootstrap only while the settings state holds neither
 * organization settings nor a current user. It launches SettingsBootstrapTask through D7.G_2.w in
 * the scope returned by androidx.lifecycle.T_2.i for the view model, then returns Unit right after
 * that call.
 */
package settings;

import L5.C4_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OptionsLoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingsActions viewModel;

    public OptionsLoadTask(SettingsActions settingsActions, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsActions;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> completion) {
        // A new instance keeps the same SettingsActions, so repeated runs check the same shared
        // state.
        return new OptionsLoadTask(this.viewModel, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OptionsLoadTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        C4_2.c(obj);
        SettingsActions settingsActions = this.viewModel;
        G7.Z_2 state = settingsActions.state;
        // loads only when nothing has been loaded yet
        if (((SettingsUiState) state.getValue()).orgSettings == null && ((SettingsUiState) state.getValue()).currentUser == null) {
            D7.G_2.w(androidx.lifecycle.T_2.i(settingsActions), null, null, new SettingsBootstrapTask(settingsActions, null), 3);
        }
        return Unit.INSTANCE;
    }
}
