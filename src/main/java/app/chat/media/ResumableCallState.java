/*
 * Continuation object for ChatViewModel.searchHistory that keeps the view model and the public
 * fields between steps. On resume it records the result, sets bit 31 of label while keeping its
 * lower bits, and calls searchHistory again with null and itself.
 */
package app.chat.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ResumableCallState extends ContinuationImpl {
    /**
     * These mutable fields have no writes in this class; their values come from the code that
     * holds this object.
     */
    public ChatViewModel viewModel;
    public Function1 callback;
    public kotlinx.coroutines.sync.Mutex job;
    public int messageId;
    public int offset;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public ResumableCallState(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.searchHistory(this.this$0, null, this);
    }
}
