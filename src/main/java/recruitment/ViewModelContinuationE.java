/*
 * Resumption frame for RecruitmentViewModel.applyFilter. On resume it stores the value in result,
 * sets the sign bit of label, and calls applyFilter again with the same receiver, null and itself.
 */
package recruitment;

import m7.ContinuationImpl;

public final class ViewModelContinuationE extends ContinuationImpl {
    public RecruitmentViewModel L$0;
    public int label;
    public final RecruitmentViewModel receiver;
    public Object result;

    public ViewModelContinuationE(RecruitmentViewModel receiver, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecruitmentViewModel.applyFilter(this.receiver, null, this);
    }
}
