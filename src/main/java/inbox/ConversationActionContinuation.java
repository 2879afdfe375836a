/*
 * Continuation used when InboxViewModel.access$syncConversations suspends. Resuming stores the
 * result and calls that function again with this object, which is bound to the owning view model.
 */
package inbox;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationActionContinuation extends ContinuationImpl {
    public Object result;
    public InboxViewModel viewModel;
    public ConversationListKey listKey;
    public int label;

    public final InboxViewModel owner;

    public ConversationActionContinuation(InboxViewModel inboxViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = inboxViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return InboxViewModel.access$syncConversations(this.owner, this);
    }
}
