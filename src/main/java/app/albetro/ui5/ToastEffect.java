/*
 * Shows a pending toast message as a coroutine body and then clears it from the view model's
 * state. The message is read from the state holder passed in, while the clear is applied to the
 * view model's own state. create rebuilds the effect around a new continuation, and invoke runs it
 * at once with Unit.
 */
package app.albetro.ui5;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToastEffect extends SuspendLambda implements Function2 {
    public final PipelineViewModel host;
    public final Context context;
    public final C0.e0_2 state;

    public ToastEffect(C0.e0_2 mutableState, Context context, PipelineViewModel pipelineViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
        this.context = context;
        this.host = pipelineViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToastEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastEffect(this.state, this.context, this.host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any state is read.
        ResultKt.throwOnFailure(obj);
        String str = ((PipelineUiState) this.state.getValue()).toast;
        // A null toast leaves everything untouched, so running the effect with no message has no
        // effect.
        if (str != null) {
            // Duration 1 is the value of Toast.LENGTH_LONG.
            Toast.makeText(this.context, str, 1).show();
            E7.c0_2 mutableStateFlow = this.host.state;
            // Clear the shown toast message from the state.
            if (((PipelineUiState) mutableStateFlow.getValue()).toast != null) {
                // Runs only when the view model's current state still holds a toast, which is
                // checked apart from the message just shown; the copy is handed to
                // mutableStateFlow.f.
                mutableStateFlow.f(null, PipelineUiState.copy((PipelineUiState) mutableStateFlow.getValue(), null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, false, null, 1044479));
            }
        }
        return Unit.INSTANCE;
    }
}
