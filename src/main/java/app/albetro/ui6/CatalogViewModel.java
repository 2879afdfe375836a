/*
 * Keeps the analytics screen state in one MutableStateFlow, which starts from a
 * ProductAnalyticsUiState with empty sections and winners lists, false, and null everywhere else.
 */
package app.albetro.ui6;

import androidx.lifecycle.ViewModel;

/** ViewModel da analítica do catálogo. */
public final class CatalogViewModel extends ViewModel {

    /**
     * This is the writable handle, and stateFlow is a read-only view of this same flow, so values
     * set here are exactly what collectors of stateFlow receive.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<ProductAnalyticsUiState> uiState;
    public final kotlinx.coroutines.flow.StateFlow<ProductAnalyticsUiState> stateFlow;

    public CatalogViewModel() {
        final java.util.List<Object> sections = kotlin.collections.CollectionsKt.emptyList();
        final java.util.List<Object> winners = kotlin.collections.CollectionsKt.emptyList();
        kotlinx.coroutines.flow.MutableStateFlow<ProductAnalyticsUiState> catalogState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ProductAnalyticsUiState(null, sections, winners, null, null,
            false, null, null));
        this.uiState=catalogState;
        this.stateFlow=kotlinx.coroutines.flow.FlowKt.asStateFlow(catalogState);
    }
}
