/*
 * Holds the suspended state of PostsViewModel.resolveStatusMessage so that the call can resume
 * later.
 */
package app.albetro.ui3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public String L$0;
    public Integer L$1;
    public Object result;
    public int label;
    public final PostsViewModel owner;

    public UploadContinuation(PostsViewModel postsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = postsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, and resolveStatusMessage is re-entered
        // with the owner, two nulls and this continuation.
        this.label |= Integer.MIN_VALUE;
        return PostsViewModel.resolveStatusMessage(this.owner, null, null, this);
    }
}
