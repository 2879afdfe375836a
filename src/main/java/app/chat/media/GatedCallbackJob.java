/*
 * Coroutine body that runs an optional callback only when the chat state it reads reports loaded.
 * It reads ChatUiState from chatState once, when the coroutine runs, so the check reflects the
 * state at that moment and not at creation.
 */
package app.chat.media;

import C0.e0_2;
import J5.W3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class GatedCallbackJob extends SuspendLambda implements Function2 {
    public final Function0 onConfirm;
    public final e0_2 chatState;

    public GatedCallbackJob(Function0 function0, e0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.chatState = mutableState;
        this.onConfirm = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GatedCallbackJob(this.onConfirm, this.chatState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a copy tied to the given continuation and runs it at once, returning Unit.
        GatedCallbackJob job = (GatedCallbackJob) create((B7.E_2) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(result);
        List items = ChatStateDefaults.items;
        ChatUiState chatUiState = (ChatUiState) chatState.getValue();
        // If the state is not loaded, or onConfirm is null, the job ends without effect and
        // nothing retries it later.
        if (chatUiState.loaded) {
            Function0 function0 = this.onConfirm;
            if (function0 != null) {
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
