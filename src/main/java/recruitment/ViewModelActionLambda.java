/*
 * Zero-argument actions on a RecruitmentViewModel, picked by keyIndex. Keys 0, 1 and 4 write a
 * modified copy of the current RecruitmentUiState back through state.f, and keys 2, 3 and 5 call
 * reload. Keys 6 and 7 and the default hand a new LoadPipelineForCurrentOpening,
 * CreateDefaultStagesAction or SelectOpeningById to D7.G_2.w, together with the view model passed
 * through androidx.lifecycle.T_2.i.
 */
package recruitment;

import app.albetro.feature.recruitment.JobOpening;

import f7.Unit;

import t7.Function0;

public final class ViewModelActionLambda implements Function0 {
    public final int $keyIndex;
    public final RecruitmentViewModel this$0;

    public ViewModelActionLambda(RecruitmentViewModel viewModel, int keyIndex) {
        this.$keyIndex = keyIndex;
        this.this$0 = viewModel;
    }

    // Each key runs one action of the view model.
    @Override
    public final Object invoke() {
        RecruitmentViewModel viewModel;
        G7.Z_2 state;
        switch (this.$keyIndex) {
            case 0:
                state = this.this$0.state;
                // Keys 0, 1 and 4 differ only in the last integer passed to copy, which is 4063,
                // 3583 and 2047.
                state.f(null, RecruitmentUiState.copy((RecruitmentUiState) state.getValue(), null, null, null, null, false, null, null, null, null, null, null, null, 4063));
                break;
            case 1:
                state = this.this$0.state;
                state.f(null, RecruitmentUiState.copy((RecruitmentUiState) state.getValue(), null, null, null, null, false, null, null, null, null, null, null, null, 3583));
                break;
            case 2:
                this.this$0.reload();
                break;
            case 3:
                this.this$0.reload();
                break;
            case 4:
                state = this.this$0.state;
                state.f(null, RecruitmentUiState.copy((RecruitmentUiState) state.getValue(), null, null, null, null, false, null, null, null, null, null, null, null, 2047));
                break;
            case 5:
                this.this$0.reload();
                break;
            case 6:
                viewModel = this.this$0;
                D7.G_2.w(androidx.lifecycle.T_2.i(viewModel), null, null, new LoadPipelineForCurrentOpening(viewModel, null), 3);
                break;
            case 7:
                viewModel = this.this$0;
                // The selected job is read from the state at the moment the action runs, not when
                // the lambda is built.
                JobOpening current = ((RecruitmentUiState) viewModel.state.getValue()).findSelectedJob();
                // With no selected job, pipelineId is null, and CreateDefaultStagesAction is still
                // started with that null.
                Long pipelineId = current != null ? current.getPipelineId() : null;
                D7.G_2.w(androidx.lifecycle.T_2.i(viewModel), null, null, new CreateDefaultStagesAction(viewModel, pipelineId, null), 3);
                break;
            default:
                viewModel = this.this$0;
                Long selectedJobId = ((RecruitmentUiState) viewModel.state.getValue()).selectedJobId;
                // When no job id is selected, the default key does nothing and just returns Unit.
                if (selectedJobId != null) {
                    long jobId = selectedJobId;
                    D7.G_2.w(androidx.lifecycle.T_2.i(viewModel), null, null, new SelectOpeningById(viewModel, jobId, null), 3);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
