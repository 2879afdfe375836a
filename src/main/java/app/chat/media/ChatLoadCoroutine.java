/*
 * Opens a chat across three view models, all driven from one call. It first passes a
 * FetchConversationOpeningContinuation for the chat to the screen's scope and keeps the returned
 * Deferred. If the PageViewModel shows a different chat, it resets that view model's approvals
 * state; the first such switch also registers three collectors. Every run numbers a
 * LoadConversationContinuation through requestCount and gives it the Deferred. ChatViewModel2 gets
 * an AiRunPollJob with the same Deferred only when its lastChatId changes.
 */
package app.chat.media;

import androidx.lifecycle.ViewModelKt;
import app.pelverix.ui.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class ChatLoadCoroutine extends SuspendLambda implements Function2 {
    public final int chatId;
    public final PageViewModel viewModel;
    public final ChatViewModel2 detailViewModel;
    public final ChatViewModel screen;

    public ChatLoadCoroutine(ChatViewModel screen, int chatId, PageViewModel viewModel, ChatViewModel2 detailViewModel, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.chatId = chatId;
        this.viewModel = viewModel;
        this.detailViewModel = detailViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChatLoadCoroutine(this.screen, this.chatId, this.viewModel, this.detailViewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ChatLoadCoroutine coroutine = (ChatLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        ChatViewModel screen = this.screen;
        int chatId = this.chatId;
        // This one Deferred is shared by the conversation load and the poll job below.
        final Deferred job = B7.H_2.c(ViewModelKt.getViewModelScope(screen), null, null, new FetchConversationOpeningContinuation(screen, chatId, null), 3);
        final PageViewModel pageViewModel = this.viewModel;
        Integer pageIndex = pageViewModel.pageIndex;
        final int requestedChatId = this.chatId;
        // On a first open or a chat switch, the state is replaced by a fresh ApprovalsUiState so
        // entries from the previous chat are not kept.
        if (pageIndex == null || pageIndex.intValue() != requestedChatId) {
            pageViewModel.pageIndex = requestedChatId;
            ApprovalsUiState newState = new ApprovalsUiState();
            E7.c0_2 statetoEmit = pageViewModel.stateFlow;
            statetoEmit.f(null, newState);
            // loading is a one-time guard that is never cleared here. So the three collectors are
            // registered once per PageViewModel, even across later chat switches.
            if (!pageViewModel.loading) {
                pageViewModel.loading = true;
                B7.H_2.v(ViewModelKt.getViewModelScope(pageViewModel), null, null, new CollectStateFlowContinuation(pageViewModel, null), 3);
                B7.H_2.v(ViewModelKt.getViewModelScope(pageViewModel), null, null, new CollectSecondFlowContinuation(pageViewModel, null), 3);
                B7.H_2.v(ViewModelKt.getViewModelScope(pageViewModel), null, null, new CollectThirdFlowContinuation(pageViewModel, null), 3);
            }
        }
        // Runs on every call, including reopening the same chat. The first call makes requestCount
        // 1, the next 2, so each load carries its own number.
        int requestId = pageViewModel.requestCount + 1;
        pageViewModel.requestCount = requestId;
        B7.H_2.v(ViewModelKt.getViewModelScope(pageViewModel), null, null, new LoadConversationContinuation(job, pageViewModel, requestId, requestedChatId, null), 3);
        final ChatViewModel2 detailViewModel = this.detailViewModel;
        Integer lastChatId = detailViewModel.lastChatId;
        // Reopening the chat already tracked here adds no second AiRunPollJob.
        if (lastChatId == null || lastChatId.intValue() != chatId) {
            detailViewModel.lastChatId = chatId;
            B7.H_2.v(ViewModelKt.getViewModelScope(detailViewModel), null, null, new AiRunPollJob(job, detailViewModel, chatId, null), 3);
        }
        return Unit.INSTANCE;
    }
}
