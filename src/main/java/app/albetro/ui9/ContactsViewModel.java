package app.albetro.ui9;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the custom-field state for one entity type at a time and tracks the running load so it can
 * be cancelled.
 */
public final class ContactsViewModel extends ViewModel {
    public Job loadJob;
    public final MutableStateFlow<CustomFieldsUiState> uiState;
    public final StateFlow<CustomFieldsUiState> uiStateFlow;

    public ContactsViewModel() {
        List emptyList = CollectionsKt.emptyList();
        // Starts on "contact" with no fields, not loading, and both trailing values null.
        MutableStateFlow<CustomFieldsUiState> createStateFlow = StateFlowKt.MutableStateFlow(new CustomFieldsUiState("contact", emptyList, false, null, null));
        this.uiState = createStateFlow;
        this.uiStateFlow = FlowKt.asStateFlow(createStateFlow);
    }

    public final void loadEntities(String entityType) {
        // Cancela a carga anterior antes de iniciar uma nova
        Job job = this.loadJob;
        if (job != null) {
            // This keeps a stale load for an earlier type from running alongside the new one.
            job.cancel((CancellationException) null);
        }
        MutableStateFlow<CustomFieldsUiState> uiState = this.uiState;
        // Only the loading flag changes to true; the type, fields and both messages are kept.
        CustomFieldsUiState current = uiState.getValue();
        uiState.setValue(current.copy(current.getEntityType(), current.getFields(), true, current.getErro(), current.getErroDeGesto()));
        CoroutineScope coroutineScopeViewModelScope = ViewModelKt.getViewModelScope(this);
        this.loadJob = BuildersKt.launch(coroutineScopeViewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFieldsCoroutine(this, entityType, null));
    }

    /**
     * entityType must be non-null, since equals is called on it.
     */
    public final void setEntityType(String entityType) {
        MutableStateFlow<CustomFieldsUiState> uiState = this.uiState;
        if (entityType.equals(uiState.getValue().getEntityType())) {
            return;
        }
        // The loading flag is kept while the type, fields and both trailing values are replaced.
        // Clearing the fields first keeps the old type's fields from showing under the new type
        // while loading.
        uiState.setValue(uiState.getValue().copy(entityType, CollectionsKt.emptyList(), uiState.getValue().getLoading(), null, null));
        loadEntities(entityType);
    }
}
