/*
 * Continuation frame for DraftViewModel.save. On resume it stores the result, sets the sign bit of
 * label, and calls save again with null for both middle arguments and this frame last.
 */
package app.albetro.ui2;

public final class SaveContinuation extends m7.c_2 {
    public Long id;
    public String key;
    public int label;
    public Object result;
    public final DraftViewModel viewModel;

    public SaveContinuation(DraftViewModel draftViewModel, m7.c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModel = draftViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DraftViewModel.save(this.viewModel, null, null, this);
    }
}
