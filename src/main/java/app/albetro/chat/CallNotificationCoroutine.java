/*
 * A one-step coroutine body. When an active internal call is present, it passes the call's id,
 * peer and video flag, with the given context and title, to CallNotifications.startCall. It then
 * passes the ChatHistoryViewModel's state a ChatState copy built with mask 32255. With a null call
 * it does nothing.
 */
package app.albetro.chat;

import android.content.Context;

import calls.CallNotifications;
import kotlinx.coroutines.CoroutineScope;
import f7.Unit;
import k7.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import m7.SuspendLambda;
import t7.Function2;

public final class CallNotificationCoroutine extends SuspendLambda implements Function2 {
    public final ActiveInternalCall call;
    public final Context context;
    public final String title;
    public final ChatHistoryViewModel viewModel;

    public CallNotificationCoroutine(ActiveInternalCall call, Context context, String title, ChatHistoryViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.call = call;
        this.context = context;
        this.title = title;
        this.viewModel = viewModel;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all four captured values into a fresh instance, so each run carries its own
        // continuation.
        return new CallNotificationCoroutine(this.call, this.context, this.title, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and runs its body at once, returning Unit whatever
        // the body yields.
        CallNotificationCoroutine callNotificationCoroutine = (CallNotificationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callNotificationCoroutine.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        L5.C4_2.c(obj);
        ActiveInternalCall activeInternalCall = this.call;
        // A null call means nothing is announced and the chat state is left as it is.
        if (activeInternalCall != null) {
            String peerName = activeInternalCall.peerName;
            boolean video = activeInternalCall.video;
            CallNotifications.startCall(this.context, activeInternalCall.callId, this.title, activeInternalCall.peerId, peerName, video, true);
            ChatHistoryViewModel chatHistoryViewModel = this.viewModel;
            G7.Z_2 state = chatHistoryViewModel.state;
            // The copy is built from the value read just before. 32255 is 0x7DFF: bits 0 to 14 are
            // set except bit 9. The other arguments are constants, so the result depends only on
            // the current state.
            state.f(null, ChatState.copy((ChatState) state.getValue(), null, false, false, false, false, false, null, null, null, null, null, null, 0L, null, null, 32255));
        }
        return Unit.INSTANCE;
    }
}
