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
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;

    public ContactsViewModel() {
        List emptyList = CollectionsKt.emptyList();
        // Starts on "contact" with no fields, not loading, and both trailing values null.
        MutableStateFlow createStateFlow = StateFlowKt.MutableStateFlow(new CustomFieldsUiState("contact", emptyList, false, null, null));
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
        MutableStateFlow uiState = this.uiState;
        // Mask 27 is binary 11011, with only the third argument's bit clear. Only the loading flag
        // changes to true, and the type and fields are kept.
        uiState.setValue(CustomFieldsUiState.copy((CustomFieldsUiState) uiState.getValue(), null, null, true, null, null, 27));
        CoroutineScope coroutineScopeViewModelScope = ViewModelKt.getViewModelScope(this);
        this.loadJob = BuildersKt.launch(coroutineScopeViewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFieldsCoroutine(this, entityType, null));
    }

    /**
     * entityType must be non-null, since equals is called on it.
     */
    public final void setEntityType(String entityType) {
        MutableStateFlow uiState = this.uiState;
        if (entityType.equals(((CustomFieldsUiState) uiState.getValue()).entityType)) {
            return;
        }
        // Mask 4 is binary 00100, so the loading flag is kept while the type, fields and both
        // trailing values are replaced. Clearing the fields first keeps the old type's fields from
        // showing under the new type while loading.
        uiState.setValue(CustomFieldsUiState.copy((CustomFieldsUiState) uiState.getValue(), entityType, CollectionsKt.emptyList(), false, null, null, 4));
        loadEntities(entityType);
    }
}
