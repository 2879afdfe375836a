/*
 * Acts as the resumable frame for InboxViewModel.reloadIfCurrent. On resume it stores the result,
 * sets the top bit of continuationLabel and calls reloadIfCurrent again with a null request and
 * this frame. The pendingRequest and loadedState fields are left for that method to use.
 */
package app.chat.ui;

public final class PageLoadContinuation
        extends k7.c_2 {
    public int continuationLabel;
    public final InboxViewModel owner;

    public PageLoadContinuation(InboxViewModel viewModel, k7.c_2 completion) {
        super(completion);
        this.owner = viewModel;
    }

    public java.lang.Object result;
    public ViewQueryKey pendingRequest;
    public InboxViewModel loadedState;

    @Override
    public java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.reloadIfCurrent(null,
                this
        );
    }
}
