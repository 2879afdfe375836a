/*
 * A coroutine body that asks for the next page of conversations when reachedEnd is true. It reads
 * the view model's InboxState once and continues only if neither loadingMore nor loading is set,
 * hasMore is true, nextCursor is non-null and the current list key equals lastConversation. It
 * then writes an updated copy of the state. Finally it stores in queuedJob the result of D7.G_2.w,
 * given a LoadMoreConversations built for that key and cursor.
 */
package inbox;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationReloadEffect extends SuspendLambda implements Function2 {
    public final InboxViewModel viewModel;
    /**
     * Read once per run; a false value ends the run with no state change.
     */
    public final State reachedEnd;

    public ConversationReloadEffect(
        InboxViewModel inboxViewModel,
        State reachedEnd,
        Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = inboxViewModel;
        this.reachedEnd = reachedEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((ConversationReloadEffect) create((CoroutineScope) obj, continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationReloadEffect(this.viewModel, this.reachedEnd, continuation);
    }

    // Loads the next page once the list reaches its end, unless a load is already running.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (((Boolean) this.reachedEnd.getValue()).booleanValue()) {
            InboxViewModel inboxViewModel = this.viewModel;
            G7.Z_2 stateFlow = inboxViewModel.stateFlow;
            InboxState inboxState = (InboxState) stateFlow.getValue();
            // Example: loading false, loadingMore false and hasMore true, but nextCursor null,
            // still ends the run with nothing written.
            if (!inboxState.loadingMore && !inboxState.loading && inboxState.hasMore) {
                String cursor = inboxState.nextCursor;
                if (cursor != null) {
                    ConversationListKey listKey = inboxViewModel.currentListKey();
                    // A key that differs from lastConversation skips the request; when they match,
                    // this same listKey and cursor go into LoadMoreConversations.
                    if (listKey.equals(inboxViewModel.lastConversation)) {
                        // The state update is written before the job is created; its fifth copy
                        // argument is true, and the others are false or null.
                        stateFlow.f(
                            null,
                            InboxState.copy(
                                inboxState,
                                null,
                                null,
                                null,
                                false,
                                true,
                                null,
                                false,
                                null,
                                null,
                                null,
                                false,
                                null,
                                false,
                                false,
                                null,
                                null,
                                65519
                            )
                        );
                        // queuedJob is overwritten by each new request.
                        inboxViewModel.queuedJob = D7.G_2.w(
                            ViewModelKt.getViewModelScope(inboxViewModel),
                            null,
                            null,
                            new LoadMoreConversations(listKey, inboxViewModel, cursor, null),
                            3
                        );
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
