/*
 * Resumption frame for RecruitmentViewModel.createTicket. On resume it stores the value in result,
 * sets the sign bit of label, and calls createTicket again with the same receiver, 0L and itself.
 */
package recruitment;

import m7.ContinuationImpl;

public final class ViewModelContinuationG extends ContinuationImpl {
    public RecruitmentViewModel L$0;
    public int label;
    public final RecruitmentViewModel receiver;
    public Object result;

    public ViewModelContinuationG(RecruitmentViewModel receiver, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecruitmentViewModel.createTicket(this.receiver, 0L, this);
    }
}
