/*
 * Continuation whose resume stores the incoming result and re-enters the owner's presentError,
 * passing a null first argument and this object.
 */
package inbox;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationLoadContinuation extends ContinuationImpl {
    public Object result;
    public InboxViewModel viewModel;
    public ConversationListKey listKey;
    public int label;

    public final InboxViewModel owner;

    public ConversationLoadContinuation(InboxViewModel inboxViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = inboxViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.presentError(null, this);
    }
}
