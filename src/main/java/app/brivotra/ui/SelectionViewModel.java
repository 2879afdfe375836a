/*
 * View model holding one BatchPackingUiState in a state flow, starting with an empty list and not
 * loading, plus selectedId, which starts null. stateReader wraps that same flow.
 */
package app.brivotra.ui;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.ViewModel;

public final class SelectionViewModel
        extends ViewModel {
    public Integer selectedId;
    public final c0_2 stateFlow;
    public final J_2 stateReader;

    public SelectionViewModel() {
        this.stateFlow = O_2.b(new BatchPackingUiState(kotlin.collections.EmptyList.INSTANCE, false, null, kotlin.collections.MapsKt.emptyMap(), null, null));
        this.stateReader = new J_2(this.stateFlow);
    }
}
