/*
 * Coroutine body that calls SettingsActions.reset once per run and returns Unit, with no state of
 * its own; SettingsScreenContent stores one instance and passes it to C0.d_2.g with Unit as the
 * key.
 */
package settings;

import L5.C4_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlowTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingsActions viewModel;

    public ResetFlowTask(SettingsActions settingsActions, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsActions;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> completion) {
        // Only the view model reference is carried over, so every run resets the same
        // SettingsActions.
        return new ResetFlowTask(this.viewModel, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ResetFlowTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        C4_2.c(obj);
        this.viewModel.reset();
        return Unit.INSTANCE;
    }
}
