/*
 * Resume point for ActivitiesViewModel.loadActivities: invokeSuspend stores the incoming value in
 * result, sets the top bit of label and calls loadActivities again with this continuation,
 * returning what it returns.
 */
package app.albetro.hashing;

public final class ActivityContinuation extends k7.c_2 {
    public ActivitiesViewModel stateHolder;
    public Object result;
    public int label;
    public final ActivitiesViewModel viewModel;

    public ActivityContinuation(ActivitiesViewModel viewModel, k7.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks this continuation as resumed for loadActivities
        label |= 0x80000000;
        obj = ActivitiesViewModel.loadActivities(viewModel, this);
        return obj;
    }
}
