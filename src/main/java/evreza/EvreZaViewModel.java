/*
 * Holds the WhatsApp templates screen state in one MutableStateFlow and exposes it read-only to
 * the UI. dismissError writes the flow directly, and setQuery and setFilter pass their value to an
 * updater from ScreenStateUpdater. Loading, creating, deleting and toast clearing each launch a
 * coroutine in viewModelScope and return at once, so that work is cancelled when the ViewModel is
 * cleared. The coroutine bodies are separate functions that receive this view model.
 */
package evreza;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.albetro.feature.whatsapptemplates.WaTemplate;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EvreZaViewModel extends ViewModel {
    public final MutableStateFlow<WhatsAppTemplatesUiState> uiState;
    public final StateFlow<WhatsAppTemplatesUiState> uiStateFlow;

    public EvreZaViewModel() {
        // The initial state has no templates, the APPROVED filter, empty search text and no load
        // running, with the remaining flags false and nullable fields null; EvreZaInitialLoad
        // treats the empty list as the cue to fetch.
        MutableStateFlow<WhatsAppTemplatesUiState> mutableStateFlow = StateFlowKt.MutableStateFlow(new WhatsAppTemplatesUiState(CollectionsKt.emptyList(), TemplateStatus.APPROVED, "", false, null, false, null, null));
        this.uiState = mutableStateFlow;
        // This is the read-only view of the same flow. Updates in this class go through uiState.
        this.uiStateFlow = FlowKt.asStateFlow(mutableStateFlow);
    }

    // Replaces the state with a copy whose seventh field is reset to null (mask 191 keeps the others).
    public final void dismissError() {
        WhatsAppTemplatesUiState s = this.uiState.getValue();
        this.uiState.setValue(s.copy(s.getTemplates(), s.getStatusFilter(), s.getSearchQuery(), s.isLoading(), s.getLoadError(), s.getSemContaApi(), null, s.getToast()));
    }

    public final void loadTemplates() {
        // Returns at once. The fetch itself lives in EvreZaFetchCoroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> EvreZaFetchCoroutineKt.evreZaFetchCoroutine(this, c));
    }

    public final void setQuery(String query) {
        // The updater is obtained on each call and applied to the new text.
        ScreenStateUpdater.Companion.searchQueryUpdater(this).invoke(query);
    }

    public final void setFilter(TemplateStatus status) {
        ScreenStateUpdater.Companion.statusFilterUpdater(this).invoke(status);
    }

    /**
     * The clearing runs in a coroutine, so the toast can still be in state for a moment after this
     * returns.
     */
    public final void consumeToast() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ClearToastContinuationKt.clearToastContinuation(this, c));
    }

    public final void createTemplate(WaTemplateCreateInput input) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> CreateTemplateCoroutineKt.createTemplateCoroutine(this, input, c));
    }

    /**
     * Each call starts its own coroutine; calls are neither queued nor merged.
     */
    public final void deleteTemplate(WaTemplate template) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> DeleteTemplateCoroutineKt.deleteTemplateCoroutine(this, template, c));
    }
}
