/*
 * Coroutine body that takes the details of an active call, starts the call service for the current
 * conversation, and then updates one field of the chat view model's state. When the call is null
 * it does nothing. It runs without suspending and finishes in a single invokeSuspend pass.
 */
package app.chat.media;

import app.albetro.ui4.CallServiceLauncher;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CallNotificationCoroutine extends SuspendLambda implements Function2 {
    public final ActiveInternalCall $callInfo;
    public final Context $context;
    public final String $conversationId;
    public final ChatViewModel this$0;



    public CallNotificationCoroutine(ActiveInternalCall activeInternalCall, Context context, String str, ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.$callInfo = activeInternalCall;
        this.$context = context;
        this.$conversationId = str;
        this.this$0 = chatViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallNotificationCoroutine(this.$callInfo, this.$context, this.$conversationId, this.this$0, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once, so each
        // invocation starts from the captured values.
        return ((CallNotificationCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActiveInternalCall callInfo = this.$callInfo;
        if (callInfo != null) {
            // The last argument is always true here. The call id, livekitUrl, token and recording
            // flag all come from callInfo.
            CallServiceLauncher.startCallService(this.$context, callInfo.callId, this.$conversationId, callInfo.livekitUrl, callInfo.token, callInfo.recording, true);
            MutableStateFlow stateHolder = this.this$0.stateHolder;
            // Mask 32255 has every one of the 15 bits set except 512, so only the tenth field is
            // replaced, with null, and the rest keep their current values.
            stateHolder.setValue(ChatUiState.copy$default((ChatUiState) stateHolder.getValue(), null, false, false, false, false, false, null, null, null, null, null, null, 0L, null, null, 32255));
        }
        return Unit.INSTANCE;
    }
}
