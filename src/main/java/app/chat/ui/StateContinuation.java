/*
 * Acts as the resumable frame for InboxViewModel.syncConversations. On resume it stores the
 * result, sets the top bit of continuationLabel and calls syncConversations again with this frame.
 * pendingRequest and loadedState are left for that method.
 */
package app.chat.ui;

public final class StateContinuation
        extends k7.c_2 {
    public int continuationLabel;
    public final InboxViewModel owner;

    public StateContinuation(InboxViewModel viewModel, k7.c_2 completion) {
        super(completion);
        this.owner = viewModel;
    }

    public java.lang.Object result;
    public ViewQueryKey pendingRequest;
    public InboxViewModel loadedState;

    @Override
    public java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.continuationLabel = this.continuationLabel | Integer.MIN_VALUE;
        return this.owner.syncConversations(this);
    }
}
