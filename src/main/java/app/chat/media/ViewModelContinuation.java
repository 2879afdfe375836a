/*
 * Saves the state of a suspended syncMessages call on the chat view model, and calls that method
 * again with this object when the call resumes, so it continues from the saved label.
 */
package app.chat.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public ChatViewModel L$0;
    public int label;
    public Object result;
    public final ChatViewModel this$0;

    public ViewModelContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.syncMessages(this.this$0, this);
    }
}
