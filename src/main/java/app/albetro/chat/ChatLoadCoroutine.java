/*
 * Coordinates opening a chat across three view models in one coroutine step. It obtains one
 * Deferred for FetchConversation from the history view model's scope. That same Deferred goes to
 * EstadoDaRequisicao, RefreshCoroutine and DraftImageRecovery. The session view model is reset
 * only when the chat changes, and its collectors are queued only on the first load. refreshCount
 * is raised on every run. ChatViewModel gets a DraftImageRecovery job only when pendingMessageId
 * differs from the chat id.
 */
package app.albetro.chat;

import kotlinx.coroutines.CoroutineScope;
import D7.Deferred;
import f7.Unit;
import k7.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import m7.SuspendLambda;
import t7.Function2;

public final class ChatLoadCoroutine extends SuspendLambda implements Function2 {
    public final ChatHistoryViewModel historyViewModel;
    public final long chatId;
    public final ChatSessionViewModel sessionViewModel;
    public final ChatViewModel chatViewModel;
    public final C0.e0_2 requestState;
    /**
     * Holds the CoroutineScope passed to create, and invokeSuspend casts it back. create must
     * therefore run before invokeSuspend, as it does in invoke.
     */
    public Object scope;

    public ChatLoadCoroutine(ChatHistoryViewModel historyViewModel, long chatId, ChatSessionViewModel sessionViewModel, ChatViewModel chatViewModel, C0.e0_2 requestState, Continuation continuation) {
        super(2, continuation);
        this.historyViewModel = historyViewModel;
        this.chatId = chatId;
        this.sessionViewModel = sessionViewModel;
        this.chatViewModel = chatViewModel;
        this.requestState = requestState;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChatLoadCoroutine chatLoadCoroutine = new ChatLoadCoroutine(this.historyViewModel, this.chatId, this.sessionViewModel, this.chatViewModel, this.requestState, continuation);
        chatLoadCoroutine.scope = obj;
        return chatLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatLoadCoroutine chatLoadCoroutine = (ChatLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chatLoadCoroutine.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        L5.C4_2.c(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ChatHistoryViewModel chatHistoryViewModel = this.historyViewModel;
        Deferred conversation = D7.G_2.c(androidx.lifecycle.T_2.i(chatHistoryViewModel), null, null, new FetchConversation(chatHistoryViewModel, this.chatId, null), 3);
        // Unlike the other jobs here, this one goes into the coroutine's own scope rather than a
        // view model's scope.
        D7.G_2.w(coroutineScope, null, null, new EstadoDaRequisicao(conversation, this.requestState, null), 3);
        ChatSessionViewModel chatSessionViewModel = this.sessionViewModel;
        Long currentChatId = chatSessionViewModel.chatId;
        long id = this.chatId;
        // A null chatId or a different one counts as a chat switch. Reopening the same chat keeps
        // the current approvals state.
        if (currentChatId == null || currentChatId.longValue() != id) {
            chatSessionViewModel.chatId = id;
            // A fresh ApprovalsUiState replaces the previous chat's approvals list.
            ApprovalsUiState approvalsUiState = new ApprovalsUiState();
            G7.Z_2 state = chatSessionViewModel.state;
            state.f(null, approvalsUiState);
            // loaded is set once and not cleared here, so the three collector jobs are queued on
            // the first chat opened, not on each switch.
            if (!chatSessionViewModel.loaded) {
                chatSessionViewModel.loaded = true;
                D7.G_2.w(androidx.lifecycle.T_2.i(chatSessionViewModel), null, null, new PrimaryFlowCollector(chatSessionViewModel, null), 3);
                D7.G_2.w(androidx.lifecycle.T_2.i(chatSessionViewModel), null, null, new SecondaryFlowCollector(chatSessionViewModel, null), 3);
                D7.G_2.w(androidx.lifecycle.T_2.i(chatSessionViewModel), null, null, new ObserveUpdatesJob(chatSessionViewModel, null), 3);
            }
        }
        // Raised before the job is built, so the job receives the new value.
        // ChatSessionViewModel.refresh raises the same counter. For example, 3 becomes 4 here and
        // the job gets 4.
        chatSessionViewModel.refreshCount++;
        D7.G_2.w(androidx.lifecycle.T_2.i(chatSessionViewModel), null, null, new RefreshCoroutine(conversation, chatSessionViewModel, chatSessionViewModel.refreshCount, id, null), 3);
        ChatViewModel chatViewModel = this.chatViewModel;
        Long pendingMessageId = chatViewModel.pendingMessageId;
        // pendingMessageId is compared with the chat id. With 42 stored, a repeat run for chat 42
        // skips draft recovery.
        if (pendingMessageId == null || pendingMessageId.longValue() != id) {
            chatViewModel.pendingMessageId = Long.valueOf(id);
            D7.G_2.w(androidx.lifecycle.T_2.i(chatViewModel), null, null, new DraftImageRecovery(conversation, chatViewModel, id, null), 3);
        }
        return Unit.INSTANCE;
    }
}
