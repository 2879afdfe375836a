/*
 * Runs when a chat is opened in the chat view model. It logs the open, points the notification hub
 * at the user's organization and at this chat, and removes any posted notification for the chat.
 * On the first open of a view model it then records the chat id and title and starts six
 * long-running jobs in the view model scope. Every later open only clears the divider when one is
 * set. The hasFetched flag separates the two paths and keeps the jobs from being started twice.
 */
package app.chat.media;

import app.albetro.core.net.AuthUser;

import app.albetro.auth.SessionManager;
import auth.SessionState;
import crash.CrashReporter;
import app.albetro.realtime.NotificationHub;
import shared.NotificationIds;
import app.albetro.ui4.PagerWidget;

import android.app.NotificationManager;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OpenChatCoroutine extends SuspendLambda implements Function2 {
    public final String $chatTitle;
    public final int $chatId;
    public final ChatViewModel this$0;



    public OpenChatCoroutine(ChatViewModel chatViewModel, int i, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = chatViewModel;
        this.$chatId = i;
        this.$chatTitle = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenChatCoroutine(this.this$0, this.$chatId, this.$chatTitle, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((OpenChatCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Number organizationId;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ChatViewModel viewModel = this.this$0;
        CrashReporter.log("chat: abrir " + this.$chatId);
        AuthUser user = ((SessionState) SessionManager.INSTANCE.state.getValue()).user;
        // The organization is set only when a user is signed in and has an organization id;
        // otherwise this step is skipped.
        if (user != null && (organizationId = user.getOrganizationId()) != null) {
            NotificationHub.setOrganization(organizationId.intValue());
        }
        NotificationHub.setViewingChatId(this.$chatId);
        // Any throwable from reaching the app or cancelling the notification is caught, so a
        // notification problem never stops the chat from opening.
        try {
            NotificationManager systemService = PagerWidget.getApp().getSystemService(NotificationManager.class);
            if (systemService != null) {
                systemService.cancel(NotificationIds.forChat(this.$chatId));
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // On a repeat open the jobs were already started, so only the divider state is touched
        // before the method returns early.
        if (viewModel.hasFetched) {
            MutableStateFlow stateHolder = viewModel.stateHolder;
            if (((ChatUiState) stateHolder.getValue()).divider != null) {
                // the mask keeps every field but the divider, which is cleared
                stateHolder.setValue(ChatUiState.copy$default((ChatUiState) stateHolder.getValue(), null, false, false, false, false, false, null, null, null, null, null, null, 0L, null, null, 24575));
            }
            return Unit.INSTANCE;
        }
        // The flag is set before any job is launched, so a second open that arrives later takes
        // the early-return path.
        viewModel.hasFetched = true;
        viewModel.conversationId = this.$chatId;
        // The chat title is stored in the lastError field as it stands.
        viewModel.lastError = this.$chatTitle;
        // All six jobs receive this view model and run concurrently in its scope, so they are
        // cancelled along with that scope. Nothing here waits for any of them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMessagesJob(viewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatEventObserverJob(viewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectSharedFlow(viewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatStateCollector(viewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectTabsFlowJob(viewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectHistoryFlowJob(viewModel, null));
        return Unit.INSTANCE;
    }
}
