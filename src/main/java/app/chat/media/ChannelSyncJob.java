/*
 * Coroutine body that points a ChatWindowViewModel at a chat source and, for the default provider,
 * reloads it. When it runs, it compares the requested sourceId and provider with the view model's
 * chatId and initialized fields. It rewrites both only when either differs, then reloads the
 * latest messages and hands off an AiStreamObserverJob if pendingRefresh is still false.
 */
package app.chat.media;

import B7.H_2;
import J5.W3_2;
import androidx.lifecycle.S_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChannelSyncJob extends SuspendLambda implements Function2 {
    public final int sourceId;
    public final String provider;
    public final ChatWindowViewModel owner;

    public ChannelSyncJob(ChatWindowViewModel chatWindowViewModel, int i, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = chatWindowViewModel;
        this.sourceId = i;
        this.provider = str;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChannelSyncJob(this.owner, this.sourceId, this.provider, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A fresh copy bound to the given continuation runs at once; whatever invokeSuspend
        // returns is dropped and Unit is returned.
        ChannelSyncJob job = (ChannelSyncJob) create((B7.E_2) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(result);
        ChatWindowViewModel chatWindowViewModel = this.owner;
        String str = this.provider;
        // A null provider counts the same as "whatsapp_api"; any other name leaves z false, which
        // still updates both fields but skips the reload.
        boolean z = str == null || str.equals("whatsapp_api");
        Integer num = chatWindowViewModel.chatId;
        int i = this.sourceId;
        // Example: with chatId 7 and initialized true, a job for source 7 with a null provider
        // changes nothing, while the same source with any other provider flips initialized to
        // false.
        if (num == null || num.intValue() != i || chatWindowViewModel.initialized != z) {
            chatWindowViewModel.chatId = Integer.valueOf(i);
            chatWindowViewModel.initialized = z;
            if (z) {
                chatWindowViewModel.reloadLatest();
                // pendingRefresh is set before the observer job is passed to H_2.v, so later syncs
                // skip this step while the flag stays true.
                if (!chatWindowViewModel.pendingRefresh) {
                    chatWindowViewModel.pendingRefresh = true;
                    H_2.v(S_2.i(chatWindowViewModel), null, null, new AiStreamObserverJob(chatWindowViewModel, null), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
