/*
 * Coroutine body that, once the chat session state reports loaded, stores the current message
 * count in a caller-supplied holder and asks the view model to refresh when that count differs
 * from the one stored on the previous run. Both holders outlive each run, so lastSize carries the
 * count from one run to the next.
 */
package app.albetro.chat;

import L5.C4_2;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListSizeWatcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatSessionViewModel viewModel;
    public final C0.e0_2 state;
    public final C0.e0_2 lastSize;

    public ListSizeWatcher(ChatSessionViewModel chatSessionViewModel, C0.e0_2 stateHolder, C0.e0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatSessionViewModel;
        this.state = stateHolder;
        this.lastSize = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> completion) {
        // A new instance shares the same view model and both holders, so every run reads and
        // writes the same stored count.
        return new ListSizeWatcher(this.viewModel, this.state, this.lastSize, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ListSizeWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        C4_2.c(obj);
        List items = ChatDefaults.items;
        C0.c1_2 currentState = this.state;
        boolean loaded = ((ChatSessionState) currentState.getValue()).loaded;
        Unit unit = Unit.INSTANCE;
        // While the session is not loaded the stored count is left untouched, so the first loaded
        // run compares against whatever was stored before.
        if (!loaded) {
            return unit;
        }
        C0.e0_2 lastSize = this.lastSize;
        Integer value = (Integer) lastSize.getValue();
        int size = ((ChatSessionState) currentState.getValue()).messages.size();
        // The new count is stored before the comparison, so the next run compares against this
        // one; for example, with 3 stored and 5 messages, 5 is stored and refresh is called.
        lastSize.setValue(Integer.valueOf(size));
        // refreshes only when the message count changed since the previous run
        if (value != null) {
            int currentSize = ((ChatSessionState) currentState.getValue()).messages.size();
            if (value.intValue() != currentSize) {
                this.viewModel.refresh();
            }
        }
        return unit;
    }
}
