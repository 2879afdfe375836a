/*
 * A one-step coroutine run when a chat is opened in ChatHistoryViewModel. It logs the open, passes
 * the signed-in user's organization id and the chat id to NotificationSocket, and cancels the
 * notification whose id GalleryLoadAction.notificationId derives from the chat id. On the first
 * run it stores the chat id and query and queues six loader jobs. On later runs it changes
 * ChatState only when an active call is present, using mask 24575.
 */
package app.albetro.chat;

import android.app.NotificationManager;

import app.albetro.core.net.AuthUser;
import app.albetro.auth.SessionManager;
import app.albetro.auth.SessionState;
import kotlinx.coroutines.CoroutineScope;
import f7.Unit;
import k7.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.AppLog;
import m7.SuspendLambda;
import promo.GalleryLoadAction;
import app.albetro.promo.ShareImageComposables;
import app.realtime.NotificationSocket;
import t7.Function2;

public final class OpenChatCoroutine extends SuspendLambda implements Function2 {
    public final ChatHistoryViewModel viewModel;
    public final long chatId;
    public final String query;

    public OpenChatCoroutine(ChatHistoryViewModel viewModel, long chatId, String query, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.chatId = chatId;
        this.query = query;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenChatCoroutine(this.viewModel, this.chatId, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenChatCoroutine openChatCoroutine = (OpenChatCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        openChatCoroutine.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        L5.C4_2.c(obj);
        ChatHistoryViewModel chatHistoryViewModel = this.viewModel;
        long id = this.chatId;
        AppLog.log("chat: abrir " + id);
        // Reads the current session. With no user or no organization id, the socket's organization
        // id is left as it was.
        AuthUser authUser = ((SessionState) SessionManager.sessionStateWriter.state.getValue()).user;
        if (authUser != null) {
            Number organizationId = authUser.getOrganizationId();
            if (organizationId != null) {
                long organizationIdValue = organizationId.longValue();
                NotificationSocket.setOrganizationId(organizationIdValue);
            }
        }
        // Set on every run, even when no organization id was found.
        NotificationSocket.setViewingChatId(id);
        // Any Throwable from getting the app or the NotificationManager, or from cancelling, is
        // passed to L5.C4_2.a instead of ending the coroutine.
        try {
            NotificationManager notificationManager = ShareImageComposables.getApp().getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.cancel(GalleryLoadAction.notificationId(id));
            }
        } catch (Throwable th) {
            L5.C4_2.a(th);
        }
        // hasMoreOlder is false on the first run and set to true right after. Later runs take this
        // branch unless something clears the flag.
        if (chatHistoryViewModel.hasMoreOlder) {
            G7.Z_2 state = chatHistoryViewModel.state;
            // The state is copied only when activeCall is non-null. A null activeCall leaves it
            // untouched.
            if (((ChatState) state.getValue()).activeCall != null) {
                // 24575 is 0x5FFF, which leaves only bit 13 of the low fifteen clear.
                // CallNotificationCoroutine's 0x7DFF leaves bit 9 clear instead.
                state.f(null, ChatState.copy((ChatState) state.getValue(), null, false, false, false, false, false, null, null, null, null, null, null, 0L, null, null, 24575));
            }
        } else {
            chatHistoryViewModel.hasMoreOlder = true;
            // Stores the chat id and query before the loaders are queued, so each job can read
            // them from the view model.
            chatHistoryViewModel.conversationId = id;
            chatHistoryViewModel.lastQuery = this.query;
            D7.G_2.w(androidx.lifecycle.T_2.i(chatHistoryViewModel), null, null, new LoadMessagesAction(chatHistoryViewModel, null), 3);
            D7.G_2.w(androidx.lifecycle.T_2.i(chatHistoryViewModel), null, null, new SpecKeyB(chatHistoryViewModel, null), 3);
            D7.G_2.w(androidx.lifecycle.T_2.i(chatHistoryViewModel), null, null, new AccessComponents(chatHistoryViewModel, null), 3);
            D7.G_2.w(androidx.lifecycle.T_2.i(chatHistoryViewModel), null, null, new StatusLoader(chatHistoryViewModel, null), 3);
            D7.G_2.w(androidx.lifecycle.T_2.i(chatHistoryViewModel), null, null, new RequisicaoRepository(chatHistoryViewModel, null), 3);
            D7.G_2.w(androidx.lifecycle.T_2.i(chatHistoryViewModel), null, null, new TertiaryFlowCollector(chatHistoryViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
