package actions;

import app.albetro.feature.leadforms.LeadForm;

public final class LeadFormViewModel extends androidx.lifecycle.ViewModel {

    /**
     * The screen starts from this initial state until the first update replaces it.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<LeadFormsUiState> mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new LeadFormsUiState(kotlin.collections.EmptyList.INSTANCE, true, null, null, false));
    public final kotlinx.coroutines.flow.StateFlow<LeadFormsUiState> state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableState);

    /** Applies {@code transform} to the form being edited, if there is one. */
    public final void updateLeadForm(r7.c_2 transform) {
        kotlinx.coroutines.flow.MutableStateFlow<LeadFormsUiState> mutableStateFlow = this.mutableState;
        LeadFormsUiState current = (LeadFormsUiState) mutableStateFlow.getValue();
        LeadForm draft = current.getDraft();
        if (draft == null) {
            return;
        }
        // Every other field keeps its current value; only the draft is replaced.
        LeadFormsUiState updated = current.copy(current.getForms(), current.isLoading(), current.getError(), (LeadForm) transform.invoke(draft), current.isSaving());
        mutableStateFlow.setValue(updated);
    }
}
