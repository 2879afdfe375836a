package app.recruitment;

/**
 * Resumes RecruitmentViewModel.loadCandidates with this object as its continuation, keeping the
 * resume value in result.
 */
public final class ViewModelGContinuation extends k7.ContinuationImpl {
    public RecruitmentViewModel savedViewModel;
    public final RecruitmentViewModel viewModel;
    public int label;

    public Object result;

    public ViewModelGContinuation(RecruitmentViewModel recruitmentViewModel, k7.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = recruitmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters loadCandidates with 0 as its second argument.
        this.label |= Integer.MIN_VALUE;
        return RecruitmentViewModel.loadCandidates(this.viewModel, 0, this);
    }
}
