/*
 * Keeps a chat window's newest-message cursor in step with a reported latest id, and asks the
 * window to reload its newest page when that id moves forward. Nothing happens until the shared
 * ChatUiState reports loaded. The first report after that only records the id and sets hasMore, so
 * the initial value never triggers a reload.
 */
package app.chat.media;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CursorUpdateCoroutine extends SuspendLambda implements Function2 {
    public final Long $latestCursor;
    public final ChatWindowViewModel $pager;
    public final MutableState<ChatUiState> $state;



    public CursorUpdateCoroutine(ChatWindowViewModel chatWindowViewModel, Long l, MutableState<ChatUiState> mutableState, Continuation continuation) {
        super(2, continuation);
        this.$pager = chatWindowViewModel;
        this.$latestCursor = l;
        this.$state = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CursorUpdateCoroutine(this.$pager, this.$latestCursor, this.$state, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((CursorUpdateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (((ChatUiState) this.$state.getValue()).loaded) {
            if (!this.$pager.hasMore) {
                this.$pager.hasMore = true;
                this.$pager.lastMessageId = this.$latestCursor;
            } else {
                Long cursor = this.$pager.lastMessageId;
                Long latest = this.$latestCursor;
                // A reload needs a non-null latest id that is newer than the stored one, or any id
                // when none is stored. With a cursor of 40, a latest id of 42 updates the cursor
                // and reloads, while 40 or null leaves everything as it is.
                if (latest != null && (cursor == null || latest.longValue() > cursor.longValue())) {
                    this.$pager.lastMessageId = this.$latestCursor;
                    // The cursor is updated even when the pager is not initialized; only the
                    // reload waits for that flag.
                    if (this.$pager.initialized) {
                        this.$pager.reloadLatest();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
