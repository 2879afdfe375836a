/*
 * Saves the state of a suspended loadOlderMessages call on the chat view model, and re-enters that
 * method when the call resumes.
 */
package app.chat.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedContinuation extends ContinuationImpl {
    public boolean Z$0;
    public ChatViewModel L$0;
    public int label;
    public Object result;
    public final ChatViewModel this$0;

    public PagedContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this object lets loadOlderMessages pick up at the saved label instead of
        // starting over.
        return this.this$0.loadOlderMessages(0, false, this);
    }
}
