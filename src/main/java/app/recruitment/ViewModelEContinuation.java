package app.recruitment;

/**
 * Resumes RecruitmentViewModel.loadStages with this object as its continuation, keeping the resume
 * value in result.
 */
public final class ViewModelEContinuation extends k7.ContinuationImpl {
    public RecruitmentViewModel savedViewModel;
    public final RecruitmentViewModel viewModel;
    public int label;

    public Object result;

    public ViewModelEContinuation(RecruitmentViewModel recruitmentViewModel, k7.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = recruitmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters loadStages with a null second argument.
        this.label |= Integer.MIN_VALUE;
        return RecruitmentViewModel.loadStages(this.viewModel, null, this);
    }
}
