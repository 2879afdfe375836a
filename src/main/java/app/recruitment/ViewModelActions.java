/*
 * Zero-argument actions bound to a RecruitmentViewModel, chosen by kind. Some replace the state
 * flow value with a copy of it, some call createDefaultStages, and the rest start suspend blocks
 * in the view model's scope. The launching cases return at once; their work finishes later in that
 * scope.
 */
package app.recruitment;

import app.albetro.bridge.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.albetro.feature.recruitment.JobOpening;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

public final class ViewModelActions implements r7.Function0 {
    public final int kind;
    public final RecruitmentViewModel viewModel;

    public ViewModelActions(RecruitmentViewModel recruitmentViewModel, int kind) {
        this.kind = kind;
        this.viewModel = recruitmentViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableStateFlow flow = this.viewModel.state;
                // Cases 0, 1 and 4 pass the same arguments to RecruitmentUiState.copy except the
                // final int, 4063, 3583 and 2047 here, which alone decides what each case changes.
                flow.updateState(null, RecruitmentUiState.copy((RecruitmentUiState) flow.getValue(), null, null, null, null, false, null, null, null, null, null, null, null, 4063));
                return d7.Unit.INSTANCE;
            case 1:
                MutableStateFlow flow2 = this.viewModel.state;
                flow2.updateState(null, RecruitmentUiState.copy((RecruitmentUiState) flow2.getValue(), null, null, null, null, false, null, null, null, null, null, null, null, 3583));
                return d7.Unit.INSTANCE;
            case 2:
                // Kinds 2, 3 and 5 all lead to this same call.
                this.viewModel.createDefaultStages();
                return d7.Unit.INSTANCE;
            case 3:
                this.viewModel.createDefaultStages();
                return d7.Unit.INSTANCE;
            case 4:
                MutableStateFlow flow3 = this.viewModel.state;
                flow3.updateState(null, RecruitmentUiState.copy((RecruitmentUiState) flow3.getValue(), null, null, null, null, false, null, null, null, null, null, null, null, 2047));
                return d7.Unit.INSTANCE;
            case 5:
                this.viewModel.createDefaultStages();
                return d7.Unit.INSTANCE;
            case 6:
                RecruitmentViewModel recruitmentViewModel = this.viewModel;
                CoroutineScope scope = ViewModelKt.getViewModelScope(recruitmentViewModel);
                // The launched LoadPipelineStages receives the view model and a null continuation.
                CoroutineLauncher.launch(scope, null, null, new LoadPipelineStages(recruitmentViewModel, null), 3);
                return d7.Unit.INSTANCE;
            case 7:
                RecruitmentViewModel recruitmentViewModel2 = this.viewModel;
                JobOpening selectedJob = ((RecruitmentUiState) recruitmentViewModel2.state.getValue()).selectedJob();
                // With no selected job, or a job without a pipeline id, CreateDefaultStages is
                // launched with a null pipeline id.
                Integer pipelineId = selectedJob != null ? selectedJob.getPipelineId() : null;
                CoroutineScope scope2 = ViewModelKt.getViewModelScope(recruitmentViewModel2);
                CoroutineLauncher.launch(scope2, null, null, new CreateDefaultStages(recruitmentViewModel2, pipelineId, null), 3);
                return d7.Unit.INSTANCE;
            default:
                RecruitmentViewModel recruitmentViewModel3 = this.viewModel;
                Integer num = ((RecruitmentUiState) recruitmentViewModel3.state.getValue()).selectedCandidateId;
                // Without a selected candidate the action does nothing; otherwise
                // ReloadCandidateScore is launched for that id.
                if (num != null) {
                    int candidateId = num.intValue();
                    CoroutineScope scope3 = ViewModelKt.getViewModelScope(recruitmentViewModel3);
                    CoroutineLauncher.launch(scope3, null, null, new ReloadCandidateScore(recruitmentViewModel3, candidateId, null), 3);
                }
                return d7.Unit.INSTANCE;
        }
    }
}
